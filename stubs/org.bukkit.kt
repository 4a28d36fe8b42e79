// Stand-in for Bukkit 1.8.
package org.bukkit

import java.util.UUID
import org.bukkit.command.CommandSender
import org.bukkit.entity.*
import org.bukkit.inventory.*

object Bukkit {
  @JvmStatic val consoleSender = CommandSender("CONSOLE")
  @JvmStatic val pluginManager = org.bukkit.plugin.PluginManager()
  val players = mutableListOf<Player>()
  val commands = mutableMapOf<String, (CommandSender, String) -> Any?>()
  @JvmStatic fun getPlayer(uuid: UUID) = players.find { it.uniqueId == uuid }
  @JvmStatic fun createInventory(holder: InventoryHolder, size: Int, title: String) = Inventory(holder, size, title)
  @JvmStatic fun dispatchCommand(sender: CommandSender, line: String) = commands[line.substringBefore(" ")]?.invoke(sender, line.substringAfter(" ", ""))
}

class Location(val world: World)

class World {
  val entities = mutableListOf<Entity>()
  /**
   * Reaches every listed player whatever world or distance, unlike Bukkit, which reaches only
   * nearby players.
   */
  fun playSound(location: Location, sound: Sound, volume: Float, pitch: Float) = Bukkit.players.forEach { it.playSound(location, sound, volume, pitch) }
}

enum class Sound { CHEST_OPEN, CHEST_CLOSE, ANVIL_LAND, ITEM_PICKUP }
