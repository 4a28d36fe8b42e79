// Stand-in for the Bukkit 1.8 API.
package org.bukkit.command

open class CommandSender(val name: String) {
  fun sendMessage(message: String) = println("$name: $message")
  open fun hasPermission(permission: String) = true
}
