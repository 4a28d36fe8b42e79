/*
 * Only logs, when constructed, that updates are not looked for. getVersion returns without calling
 * its consumer.
 */
package brivinex.gmail.com.backpacksystem.plugin.updatechecker;

import java.util.function.Consumer;

import brivinex.gmail.com.backpacksystem.plugin.logger.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class UpdateChecker {

  public UpdateChecker(JavaPlugin plugin, int resourceId) { Logger.log("&7Updates are not looked for."); }

  public void getVersion(Consumer<String> consumer) {}
}
