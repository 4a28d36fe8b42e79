/*
 * Bukkit event that carries the human entity closing a backpack. Like every Bukkit event, it
 * exposes a single static HandlerList through both getHandlers and getHandlerList, which Bukkit
 * uses to register and call listeners.
 */
package brivinex.gmail.com.backpacksystem.core.event;

import brivinex.gmail.com.backpacksystem.api.Backpack;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.*;

public class BackpackCloseEvent extends Event {

  private static final HandlerList handlers = new HandlerList();
  private final HumanEntity humanEntity;

  public BackpackCloseEvent(HumanEntity humanEntity, Backpack backpack) { this.humanEntity = humanEntity; }

  public HumanEntity getHumanEntity() { return humanEntity; }

  @Override public HandlerList getHandlers() { return handlers; }

  public static HandlerList getHandlerList() { return handlers; }
}
