/*
 * Bukkit event that hands listeners a Backpack. It has the single static HandlerList that Bukkit
 * reaches through getHandlerList.
 */
package brivinex.gmail.com.backpacksystem.core.event;

import brivinex.gmail.com.backpacksystem.api.Backpack;

import org.bukkit.entity.Item;
import org.bukkit.event.*;

public class BackpackPickUpItemEvent extends Event {

  private static final HandlerList handlers = new HandlerList();
  private final Backpack backpack;

  public BackpackPickUpItemEvent(Item item, Backpack backpack) { this.backpack = backpack; }

  public Backpack getBackpack() { return backpack; }

  @Override public HandlerList getHandlers() { return handlers; }

  public static HandlerList getHandlerList() { return handlers; }
}
