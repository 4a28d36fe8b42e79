// Stand-in for Bukkit 1.8.
package org.bukkit.plugin.java

import java.io.File
import org.bukkit.plugin.PluginDescriptionFile

open class JavaPlugin {
  val description = PluginDescriptionFile(getResource("plugin.yml"))
  val dataFolder = File("plugins", description.name)
  init { plugins[javaClass] = this }
  open fun onEnable() {}
  open fun onDisable() {}
  fun getResource(name: String) = javaClass.getResourceAsStream("/$name")
  companion object {
    private val plugins = mutableMapOf<Class<*>, JavaPlugin>()
    // Unregistered type gives null here; Bukkit throws instead.
    @JvmStatic fun <T : JavaPlugin> getPlugin(type: Class<T>) = type.cast(plugins[type])
  }
}
