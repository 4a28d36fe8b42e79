/*
 * Registers /backpackadmin reload for senders with backpack.admin. It reloads the Reloadable it
 * was given, then sends the coloured reloaded message from the messages configuration.
 */
package brivinex.gmail.com.backpacksystem.plugin.command;

import brivinex.gmail.com.backpacksystem.core.configuration.Configuration;
import brivinex.gmail.com.backpacksystem.core.reloadable.Reloadable;
import brivinex.gmail.com.backpacksystem.core.texdecorator.TextDecorator;

import me.fixeddev.commandflow.annotated.CommandClass;
import me.fixeddev.commandflow.annotated.annotation.Command;

import org.bukkit.command.CommandSender;

@Command(names = "backpackadmin")
public class AdminBackpackCommand implements CommandClass {

  private final Configuration messages;
  private final Reloadable reloadable;

  public AdminBackpackCommand(Configuration messages, Reloadable reloadable) {
    this.messages = messages;
    this.reloadable = reloadable;
  }

  @Command(names = "reload", permission = "backpack.admin")
  public boolean runReloadCommand(CommandSender commandSender) {
    reloadable.reload();
    // If the reloaded key is missing, null reaches TextDecorator.color, whose replaceAll throws a
    // NullPointerException.
    commandSender.sendMessage(TextDecorator.color(messages.getString("reloaded")));
    return true;
  }
}
