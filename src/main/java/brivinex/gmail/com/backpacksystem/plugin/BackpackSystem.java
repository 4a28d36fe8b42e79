/*
 * Plugin entry point: enabling builds a BackpackService with this plugin and starts it, and
 * disabling ends that same service.
 */
package brivinex.gmail.com.backpacksystem.plugin;

import brivinex.gmail.com.backpacksystem.plugin.service.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BackpackSystem extends JavaPlugin {

  private Service service;

  @Override public void onEnable() {
    service = new BackpackService(this);
    service.start();
  }

  @Override public void onDisable() { service.end(); }
}
