package brivinex.gmail.com.backpacksystem.plugin.listeners;

import brivinex.gmail.com.backpacksystem.core.datamanager.DataManager;
import brivinex.gmail.com.backpacksystem.plugin.service.BackpackService;

import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerListener implements Listener {

  // The data manager would bring the update check's result, left out here.
  public PlayerListener(DataManager dataManager) {}

  @EventHandler public void onJoin(PlayerJoinEvent event) { BackpackService.getBackpackManager().giveBackpack(event.getPlayer().getUniqueId()); }
}
