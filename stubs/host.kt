// Stand-in for the Minecraft server: prints what players see and hear.
package host

import org.bukkit.*
import org.bukkit.entity.*
import org.bukkit.event.player.PlayerJoinEvent
import org.bukkit.inventory.ItemStack
import org.bukkit.plugin.PluginDescriptionFile
import org.bukkit.plugin.java.JavaPlugin
import org.bukkit.scheduler.BukkitRunnable

object Console {
  @JvmStatic fun main(args: Array<String>) {
    val plugin = Class.forName(PluginDescriptionFile(javaClass.getResourceAsStream("/plugin.yml")).main).newInstance() as JavaPlugin
    val world = World()
    plugin.onEnable()
    for (line in generateSequence(::readLine).takeWhile { it != "stop" }) runCatching {
      val words = line.split(" ")
      val player = Bukkit.players.find { it.name == words[0] }
      val item = { ItemStack(words[2], words[3].toInt()) }
      when {
        words[0] == "join" -> Bukkit.pluginManager.callEvent(PlayerJoinEvent(Player(words[1], Location(world), words.drop(2))))
        words[0] == "tick" -> repeat(words[1].toInt()) { BukkitRunnable.tick() }
        line.startsWith("/") -> Bukkit.dispatchCommand(Bukkit.consoleSender, line.substring(1))
        words[1].startsWith("/") -> Bukkit.dispatchCommand(player!!, line.substringAfter("/"))
        words[1] == "close" -> player!!.closeInventory()
        words[1] == "drop" -> Item(item(), player!!.location)
        words[1] == "put" -> repeat(words.getOrElse(4) { "1" }.toInt()) { (player!!.openInventory ?: player.inventory).addItem(item()) }
      }
    }.onFailure(Throwable::printStackTrace)
    plugin.onDisable()
  }
}
