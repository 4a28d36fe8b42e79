// Stand-in for commandflow.
package me.fixeddev.commandflow.bukkit

import org.bukkit.Bukkit
import org.bukkit.command.CommandSender

/**
 * fallbackPrefix is ignored here, whereas commandflow's manager registers commands under it.
 */
class BukkitCommandManager(fallbackPrefix: String) {
  fun registerCommands(commands: List<Pair<String, (CommandSender, String) -> Any?>>) = Bukkit.commands.putAll(commands)
}
