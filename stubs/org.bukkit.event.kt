// Stand-in for Bukkit 1.8.
package org.bukkit.event

/**
 * Bukkit's Event declares getHandlers abstract; here it returns a new list.
 */
open class Event { open fun getHandlers() = HandlerList() }

class HandlerList

interface Cancellable { var isCancelled: Boolean }

annotation class EventHandler(val priority: EventPriority = EventPriority.NORMAL)

enum class EventPriority { LOWEST, NORMAL }

interface Listener
