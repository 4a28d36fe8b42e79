// Stand-in for Bukkit 1.8.
package org.bukkit.event.inventory

import org.bukkit.entity.HumanEntity
import org.bukkit.event.*
import org.bukkit.inventory.Inventory

class InventoryOpenEvent(val player: HumanEntity, val inventory: Inventory) : Event(), Cancellable { override var isCancelled = false }

class InventoryCloseEvent(val player: HumanEntity, val inventory: Inventory) : Event()
