// Stand-in for commandflow: me.fixeddev.commandflow.bukkit.
package me.fixeddev.commandflow.bukkit

import org.bukkit.Bukkit
import org.bukkit.command.CommandSender

class BukkitCommandManager(private val fallbackPrefix: String) {
  fun registerCommands(commands: List<Pair<String, (CommandSender, String) -> Any?>>) =
    commands.forEach { (name, command) -> Bukkit.commands[name] = command; Bukkit.commands["$fallbackPrefix:$name"] = command }
}
