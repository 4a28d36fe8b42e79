// Stand-in for Bukkit 1.8.
package org.bukkit.util

object NumberConversions {
  @JvmStatic fun toFloat(value: Any?) = value?.toString()?.toFloatOrNull() ?: 0F
}
