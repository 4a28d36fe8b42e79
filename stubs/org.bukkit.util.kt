// Stand-in for Bukkit 1.8: org.bukkit.util.
package org.bukkit.util

object NumberConversions {
  @JvmStatic fun toFloat(value: Any?) = value?.toString()?.toFloatOrNull() ?: 0F
}
