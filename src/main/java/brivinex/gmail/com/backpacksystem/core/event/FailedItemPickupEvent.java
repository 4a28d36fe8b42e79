/*
 * Bukkit event naming a player and an item entity near them. InventoryChecker fires one for each
 * nearby item every 20 ticks while that player's inventory has no empty slot.
 */
package brivinex.gmail.com.backpacksystem.core.event;

import org.bukkit.entity.*;
import org.bukkit.event.*;

public class FailedItemPickupEvent extends Event {

  private static final HandlerList handlers = new HandlerList();
  private final Player player;
  private final Item item;

  public FailedItemPickupEvent(Player player, Item item) {
    this.player = player;
    this.item = item;
  }

  public Player getPlayer() { return player; }

  public Item getItem() { return item; }

  @Override public HandlerList getHandlers() { return handlers; }

  public static HandlerList getHandlerList() { return handlers; }
}
