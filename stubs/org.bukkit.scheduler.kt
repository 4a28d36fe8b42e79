// Stand-in for Bukkit 1.8; the host calls tick.
package org.bukkit.scheduler

abstract class BukkitRunnable : Runnable {
  private var period = 0L
  /**
   * Ignores delay; Bukkit waits delay ticks first.
   */
  fun runTaskTimer(plugin: Any, delay: Long, period: Long) { this.period = period; tasks += this }
  fun cancel() { tasks -= this }
  companion object {
    private val tasks = mutableListOf<BukkitRunnable>()
    private var ticks = 0L
    fun tick() { ticks++; tasks.toList().forEach { if (ticks % it.period == 0L) it.run() } }
  }
}
