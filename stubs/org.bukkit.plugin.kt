// Stand-in for the Bukkit 1.8 API.
package org.bukkit.plugin

import java.lang.reflect.Method
import org.bukkit.event.*

class PluginDescriptionFile(stream: java.io.InputStream) {
  private val values = org.yaml.snakeyaml.Yaml().load<Map<String, String>>(stream)
  val name = values["name"]!!
  val version = values["version"]
  val main = values["main"]
}

class PluginManager {
  private val handlers = mutableListOf<Pair<Listener, Method>>()
  fun registerEvents(listener: Listener, plugin: Any) = listener.javaClass.methods.filter { it.isAnnotationPresent(EventHandler::class.java) }
    .forEach { handlers += listener to it }
  fun callEvent(event: Event) = handlers.filter { it.second.parameterTypes[0].isInstance(event) }
    .sortedBy { it.second.getAnnotation(EventHandler::class.java).priority }.forEach { it.second(it.first, event) }
}
