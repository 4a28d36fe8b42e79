// Stand-in for the Bukkit 1.8 API.
package org.bukkit.util

object NumberConversions {
  @JvmStatic fun toFloat(value: Any?) = value?.toString()?.toFloatOrNull() ?: 0F
}
