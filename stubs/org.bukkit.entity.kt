// Stand-in for Bukkit 1.8.
package org.bukkit.entity

import java.util.UUID
import org.bukkit.*
import org.bukkit.command.CommandSender
import org.bukkit.event.inventory.*
import org.bukkit.inventory.*

// All entities of a world stand on one spot.
open class Entity(name: String, val location: Location) : CommandSender(name) {
  init { location.world.entities += this }
  fun remove() { location.world.entities -= this }
  // x, y and z are ignored here; Bukkit returns only entities inside that box around the entity.
  fun getNearbyEntities(x: Double, y: Double, z: Double) = location.world.entities - this
}

open class HumanEntity(name: String, location: Location) : Entity(name, location)

class Player(name: String, location: Location, private val permissions: List<String>) : HumanEntity(name, location) {
  val uniqueId = UUID.nameUUIDFromBytes(name.toByteArray())!!
  val inventory = Inventory(null, 36, "Inventory")
  var openInventory: Inventory? = null
  init { Bukkit.players += this }
  override fun hasPermission(permission: String) = permission in permissions
  fun playSound(location: Location, sound: Sound, volume: Float, pitch: Float) = println("$name hears $sound ($volume, $pitch)")
  fun openInventory(inventory: Inventory) {
    if (InventoryOpenEvent(this, inventory).also(Bukkit.pluginManager::callEvent).isCancelled) return
    openInventory = inventory
    println("$name sees ${inventory.title}: ${inventory.contents.filterNotNull()}")
  }
  fun closeInventory() {
    openInventory?.let { Bukkit.pluginManager.callEvent(InventoryCloseEvent(this, it)) }
    openInventory = null
  }
}

class Item(val itemStack: ItemStack, location: Location) : Entity("Item", location)
