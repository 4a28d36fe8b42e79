// Stand-in for Bukkit 1.8.
package org.bukkit.command

open class CommandSender(val name: String) {
  fun sendMessage(message: String) = println("$name: $message")
  /**
   * Grants every permission, unlike Bukkit, which checks the sender's actual permissions.
   */
  open fun hasPermission(permission: String) = true
}
