/*
 * Command handler whose nameless main subcommand does nothing and reports success by returning
 * true.
 */
package brivinex.gmail.com.backpacksystem.plugin.command;

import me.fixeddev.commandflow.annotated.CommandClass;
import me.fixeddev.commandflow.annotated.annotation.Command;

import org.bukkit.command.CommandSender;

public class SoundCommand implements CommandClass {

  @Command(names = "")
  public boolean runMainCommand(CommandSender commandSender) {
    return true;
  }
}
