/*
 * Bridges Bukkit inventory events to the plugin's own backpack events and reacts to them with
 * configured sounds and messages. Opening and closing any inventory held by a BackpackHolder is
 * re-fired as BackpackOpenEvent or BackpackCloseEvent. The handlers for those events and for the
 * pickup event read toggles from the DataManager, and an absent toggle means nothing is played or
 * sent.
 */
package brivinex.gmail.com.backpacksystem.plugin.listeners;

import brivinex.gmail.com.backpacksystem.api.Backpack;
import brivinex.gmail.com.backpacksystem.core.datamanager.DataManager;
import brivinex.gmail.com.backpacksystem.core.event.BackpackCloseEvent;
import brivinex.gmail.com.backpacksystem.core.event.BackpackOpenEvent;
import brivinex.gmail.com.backpacksystem.core.event.BackpackPickUpItemEvent;
import brivinex.gmail.com.backpacksystem.core.inventory.BackpackHolder;
import brivinex.gmail.com.backpacksystem.core.message.PlayerMessage;
import brivinex.gmail.com.backpacksystem.core.sound.SoundFormat;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;

public class BackpackListener implements Listener {

  private final DataManager dataManager;

  public BackpackListener(DataManager dataManager) {
    this.dataManager = dataManager;
  }

  /**
   * Lowest priority runs this before other listeners, so later handlers already see any
   * cancellation coming from BackpackOpenEvent.
   */
  @EventHandler(priority = EventPriority.LOWEST)
  public void onOpen(InventoryOpenEvent event) {
    if (event.isCancelled()) {
      return;
    }

    final Inventory inventory = event.getInventory();

    if (inventory == null)  {
      return;
    }

    if (!(inventory.getHolder() instanceof BackpackHolder)) {
      return;
    }

    final BackpackHolder backpackHolder = (BackpackHolder) inventory.getHolder();
    final BackpackOpenEvent backpackOpenEvent = new BackpackOpenEvent(
        event.getPlayer(), backpackHolder.getBackpack());

    Bukkit.getPluginManager().callEvent(backpackOpenEvent);
    // Copies the custom event's cancel state back, so any listener that cancels BackpackOpenEvent
    // stops the inventory from opening.
    event.setCancelled(backpackOpenEvent.isCancelled());
  }

  @EventHandler(priority = EventPriority.LOWEST)
  public void onClose(InventoryCloseEvent event) {
    final Inventory inventory = event.getInventory();

    if (inventory == null)  {
      return;
    }

    if (!(inventory.getHolder() instanceof BackpackHolder)) {
      return;
    }

    final BackpackHolder backpackHolder = (BackpackHolder) inventory.getHolder();
    final BackpackCloseEvent backpackCloseEvent = new BackpackCloseEvent(
        event.getPlayer(), backpackHolder.getBackpack());

    // Closing cannot be cancelled here, so the fired event's result is not read.
    Bukkit.getPluginManager().callEvent(backpackCloseEvent);
  }

  @EventHandler public void onBackpackOpen(BackpackOpenEvent event) {
    if (event.isCancelled()) {
      return;
    }
    // Sound plays only when open-sound-enabled exists and is true and the viewer is a Player; the
    // sound comes from open-sound, with a volume 1, pitch 1 chest-open sound given as the default.
    dataManager.findData("open-sound-enabled", Boolean.class).ifPresent(enabled -> {
      if (!enabled) {
        return;
      }
      if (!(event.getHumanEntity() instanceof Player)) {
        return;
      }

      final Player player = (Player) event.getHumanEntity();
      final SoundFormat soundFormat = dataManager.findData("open-sound", SoundFormat.class, new SoundFormat(1, 1, Sound.CHEST_OPEN));
      soundFormat.play(player);
    });
  }

  @EventHandler public void onBackpackClose(BackpackCloseEvent event) {
    dataManager.findData("close-sound-enabled", Boolean.class).ifPresent(enabled -> {
      if (!enabled) {
        return;
      }
      if (!(event.getHumanEntity() instanceof Player)) {
        return;
      }
      final Player player = (Player) event.getHumanEntity();
      final SoundFormat soundFormat = dataManager.findData("close-sound", SoundFormat.class, new SoundFormat(1, 1, Sound.CHEST_CLOSE));
      soundFormat.play(player);
    });
  }

  @EventHandler public void onBackpackPickUpItem(BackpackPickUpItemEvent event) {
    final Backpack backpack = event.getBackpack();
    final Inventory inventory = backpack.getInventory();
    // Looks up the owner by UUID; an offline owner gets no warning.
    final Player player = Bukkit.getPlayer(backpack.getOwner());

    if (player == null) {
      return;
    }

    // firstEmpty returns -1 only when no slot is free, so the warning fires just when the backpack
    // is full after the pickup.
    if (inventory.firstEmpty() != -1) {
      return;
    }

    dataManager.findData("backpack-warning-enabled", Boolean.class).ifPresent(enabled -> {
      if (!enabled) {
        return;
      }
      // The sound needs both toggles to be true, while the message below needs only
      // backpack-warning-enabled.
      dataManager.findData("backpack-warning-sound-enabled", Boolean.class).ifPresent(soundEnabled -> {
        if (!soundEnabled) {
          return;
        }
        final SoundFormat soundFormat = dataManager.findData("backpack-warning-sound", SoundFormat.class, new SoundFormat(1, 1, Sound.ANVIL_LAND));
        soundFormat.play(player);
      });

      dataManager.findData("backpack-warning-message", PlayerMessage.class)
          .ifPresent(playerMessage -> playerMessage.sendTo(player));
    });
  }

}
