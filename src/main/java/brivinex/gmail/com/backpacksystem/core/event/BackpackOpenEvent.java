/*
 * Cancellable Bukkit event for a human entity opening a backpack. A listener vetoes it with
 * setCancelled(true). The flag starts false and has effect only if whoever fires the event reads
 * isCancelled afterwards. The one static HandlerList is returned by both getHandlers and
 * getHandlerList, as Bukkit requires.
 */
package brivinex.gmail.com.backpacksystem.core.event;

import brivinex.gmail.com.backpacksystem.api.Backpack;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.*;

public class BackpackOpenEvent extends Event implements Cancellable {

  private static final HandlerList handlers = new HandlerList();
  private final HumanEntity humanEntity;
  private boolean cancelled;

  public BackpackOpenEvent(HumanEntity humanEntity, Backpack backpack) { this.humanEntity = humanEntity; }

  public HumanEntity getHumanEntity() { return humanEntity; }

  @Override public boolean isCancelled() { return cancelled; }

  @Override public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }

  @Override public HandlerList getHandlers() { return handlers; }

  public static HandlerList getHandlerList() { return handlers; }
}
