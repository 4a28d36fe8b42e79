/*
 * Builds backpacks as a private class that is both the Backpack and the holder of its own 27-slot
 * inventory. Code handed only the Bukkit inventory can therefore reach the backpack through its
 * holder. Contents given to newBackpack are set into the fresh inventory, and null leaves it
 * empty.
 */
package brivinex.gmail.com.backpacksystem.core.backpack;

import java.util.UUID;

import brivinex.gmail.com.backpacksystem.api.Backpack;
import brivinex.gmail.com.backpacksystem.core.inventory.BackpackHolder;

import org.bukkit.Bukkit;
import org.bukkit.inventory.*;

public class BackpackFactory {

  public static Backpack newBackpack(ItemStack[] contents, UUID owner) {
    final SimpleBackpack backpack = new SimpleBackpack(owner);
    if (contents != null) {
      backpack.inventory.setContents(contents);
    }
    return backpack;
  }

  private static class SimpleBackpack implements Backpack, BackpackHolder {

    private final UUID owner;
    /**
     * The inventory is created with this object as holder, so its getHolder leads back here and
     * getBackpack returns this same backpack.
     */
    private final Inventory inventory = Bukkit.createInventory(this, 27, "Backpack");

    private SimpleBackpack(UUID owner) { this.owner = owner; }

    @Override public UUID getOwner() { return owner; }

    @Override public Inventory getInventory() { return inventory; }

    @Override public Backpack getBackpack() { return this; }
  }
}
