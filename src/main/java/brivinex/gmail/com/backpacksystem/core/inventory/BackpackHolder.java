/*
 * Inventory holder that also leads back to the backpack owning the inventory.
 */
package brivinex.gmail.com.backpacksystem.core.inventory;

import brivinex.gmail.com.backpacksystem.api.Backpack;

import org.bukkit.inventory.InventoryHolder;

public interface BackpackHolder extends InventoryHolder {

  Backpack getBackpack();
}
