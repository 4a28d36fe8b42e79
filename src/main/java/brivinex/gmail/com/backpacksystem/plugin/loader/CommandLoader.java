/*
 * Registers annotated command classes with commandflow. load builds one part injector with the
 * default and Bukkit modules, one tree builder over that injector, and one Bukkit command manager
 * under the fallback prefix. It then turns each class into its commands and registers them. Every
 * load call builds all of these afresh.
 */
package brivinex.gmail.com.backpacksystem.plugin.loader;

import me.fixeddev.commandflow.annotated.*;
import me.fixeddev.commandflow.annotated.part.PartInjector;
import me.fixeddev.commandflow.annotated.part.defaults.DefaultsModule;
import me.fixeddev.commandflow.bukkit.BukkitCommandManager;
import me.fixeddev.commandflow.bukkit.factory.BukkitModule;

public class CommandLoader {

  private final String fallbackPrefix;
  private final CommandClass[] commandClasses;

  public CommandLoader(String fallbackPrefix, CommandClass... commandClasses) {
    this.fallbackPrefix = fallbackPrefix;
    this.commandClasses = commandClasses;
  }

  public void load() {
    final PartInjector partInjector = PartInjector.create();
    partInjector.install(new DefaultsModule());
    partInjector.install(new BukkitModule());
    final AnnotatedCommandTreeBuilder builder = AnnotatedCommandTreeBuilder.create(partInjector);
    final BukkitCommandManager commandManager = new BukkitCommandManager(fallbackPrefix);
    for (CommandClass commandClass : commandClasses) {
      commandManager.registerCommands(builder.fromClass(commandClass));
    }
  }
}
