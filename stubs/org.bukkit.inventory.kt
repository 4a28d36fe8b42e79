// Stand-in for Bukkit 1.8.
package org.bukkit.inventory

interface InventoryHolder { val inventory: Inventory }

class Inventory(val holder: InventoryHolder?, size: Int, val title: String) {
  var contents = arrayOfNulls<ItemStack>(size)
  fun firstEmpty() = contents.indexOf(null)
  /**
   * No stacking or leftover map, unlike Bukkit.
   */
  fun addItem(item: ItemStack) { if (firstEmpty() >= 0) contents[firstEmpty()] = item }
}

class ItemStack(val type: String, val amount: Int) : java.io.Serializable { override fun toString() = "$amount $type" }
