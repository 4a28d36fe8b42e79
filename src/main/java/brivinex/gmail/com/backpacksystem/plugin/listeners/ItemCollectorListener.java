/*
 * Moves items a player could not pick up into that player's backpack when auto pick-up is allowed.
 * Each joining player gets an InventoryChecker started with the configured radius. A
 * FailedItemPickupEvent then adds the item to the backpack, removes the item entity, fires
 * BackpackPickUpItemEvent so the full-backpack warning can run, and plays the collect sound.
 */
package brivinex.gmail.com.backpacksystem.plugin.listeners;

import brivinex.gmail.com.backpacksystem.api.BackpackManager;
import brivinex.gmail.com.backpacksystem.core.datamanager.DataManager;
import brivinex.gmail.com.backpacksystem.core.event.BackpackPickUpItemEvent;
import brivinex.gmail.com.backpacksystem.core.event.FailedItemPickupEvent;
import brivinex.gmail.com.backpacksystem.core.sound.SoundFormat;
import brivinex.gmail.com.backpacksystem.plugin.inventory.InventoryChecker;
import brivinex.gmail.com.backpacksystem.plugin.service.BackpackService;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;

public class ItemCollectorListener implements Listener {

  private final BackpackManager backpackManager;
  private final DataManager dataManager;

  public ItemCollectorListener(DataManager dataManager) {
    // Reads the static manager, so BackpackService must have finished its constructor before this
    // listener is built.
    backpackManager = BackpackService.getBackpackManager();
    this.dataManager = dataManager;
  }

  @EventHandler public void onJoin(PlayerJoinEvent event) {
    final Player player = event.getPlayer();
    // The radius falls back to 1.0 when auto-pick-up.radius is not found.
    final InventoryChecker inventoryChecker = new InventoryChecker(player.getUniqueId(), dataManager.findData("auto-pick-up.radius", Double.class, 1.0));
    inventoryChecker.start();
  }

  @EventHandler public void onFailPickup(FailedItemPickupEvent event) {
    final Player player = event.getPlayer();

    if (!player.hasPermission("backpack.auto-pick-up.use")) {
      return;
    }

    backpackManager.getBackpack(player).ifPresent(backpack -> {
      final Inventory inventory = backpack.getInventory();

      // A full backpack leaves the item on the ground untouched.
      if (inventory.firstEmpty() == -1) {
        return;
      }

      final Item item = event.getItem();

      inventory.addItem(item.getItemStack());
      // The entity is removed after its stack is copied in, so the item cannot be collected twice.
      item.remove();

      Bukkit.getPluginManager().callEvent(
          new BackpackPickUpItemEvent(item, backpack));

      final SoundFormat sound = dataManager.findData("collect-sound", SoundFormat.class, new SoundFormat(1F, 1F, Sound.ITEM_PICKUP));
      sound.play(player);
    });

  }
}
