/*
 * On each join, asks the backpack manager to give the player's UUID a backpack. managerRules shows
 * that a repeated give keeps the backpack already held, so rejoining does not replace it.
 */
package brivinex.gmail.com.backpacksystem.plugin.listeners;

import brivinex.gmail.com.backpacksystem.core.datamanager.DataManager;
import brivinex.gmail.com.backpacksystem.plugin.service.BackpackService;

import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerListener implements Listener {

  // Would read what the update check, left out, finds.
  public PlayerListener(DataManager dataManager) {}

  @EventHandler public void onJoin(PlayerJoinEvent event) { BackpackService.getBackpackManager().giveBackpack(event.getPlayer().getUniqueId()); }
}
