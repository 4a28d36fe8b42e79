package brivinex.gmail.com.backpacksystem.plugin.listeners;

import brivinex.gmail.com.backpacksystem.core.datamanager.DataManager;
import brivinex.gmail.com.backpacksystem.core.texdecorator.TextDecorator;
import brivinex.gmail.com.backpacksystem.plugin.service.BackpackService;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerListener implements Listener {

  private final DataManager dataManager;

  public PlayerListener(DataManager dataManager) { this.dataManager = dataManager; }

  @EventHandler public void onJoin(PlayerJoinEvent event) {
    final Player player = event.getPlayer();
    BackpackService.getBackpackManager().giveBackpack(player.getUniqueId());

    if (player.hasPermission("backpack.admin") && !dataManager.findData("plugin-updated", Boolean.class, true)) {
      player.sendMessage(TextDecorator.color("&aA new version is available &b("
          + dataManager.findData("new-plugin-version", String.class, "") + ")"));
    }
  }
}
