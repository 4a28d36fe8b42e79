// Stand-in for Bukkit 1.8.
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
  private val handlers = mutableListOf<Triple<EventPriority, Listener, Method>>()
  /**
   * Ignores plugin; Bukkit rejects listeners from a disabled plugin.
   */
  fun registerEvents(listener: Listener, plugin: Any) = handlers.addAll(listener.javaClass.methods
    .mapNotNull { method -> method.getAnnotation(EventHandler::class.java)?.let { Triple(it.priority, listener, method) } })
  fun callEvent(event: Event) = handlers.filter { it.third.parameterTypes[0].isInstance(event) }.sortedBy { it.first }.forEach { it.third(it.second, event) }
}
