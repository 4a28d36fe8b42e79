/*
 * Pairs an owner's UUID with the inventory that holds the backpack's items.
 */
package brivinex.gmail.com.backpacksystem.api;

import java.util.UUID;

import org.bukkit.inventory.Inventory;

public interface Backpack {

  UUID getOwner();

  Inventory getInventory();
}
