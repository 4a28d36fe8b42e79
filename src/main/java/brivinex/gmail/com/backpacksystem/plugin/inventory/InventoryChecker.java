/*
 * Repeating task tied to one player's UUID, started with no delay and a 20-tick period. Each run
 * cancels the task once Bukkit no longer finds the player online. While the player's inventory has
 * no empty slot, each run fires a FailedItemPickupEvent for every item entity within radius on
 * each axis.
 */
package brivinex.gmail.com.backpacksystem.plugin.inventory;

import java.util.UUID;

import brivinex.gmail.com.backpacksystem.core.event.FailedItemPickupEvent;
import brivinex.gmail.com.backpacksystem.plugin.BackpackSystem;

import org.bukkit.Bukkit;
import org.bukkit.entity.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class InventoryChecker extends BukkitRunnable {

  private final UUID uuid;
  private final double radius;

  public InventoryChecker(UUID uuid, double radius) {
    this.uuid = uuid;
    this.radius = radius;
  }

  public void start() { runTaskTimer(JavaPlugin.getPlugin(BackpackSystem.class), 0, 20); }

  @Override public void run() {
    final Player player = Bukkit.getPlayer(uuid);
    if (player == null) {
      cancel();
    } else if (player.getInventory().firstEmpty() == -1) {
      player.getNearbyEntities(radius, radius, radius).stream().filter(Item.class::isInstance)
          .forEach(item -> Bukkit.getPluginManager().callEvent(new FailedItemPickupEvent(player, (Item) item)));
    }
  }
}
