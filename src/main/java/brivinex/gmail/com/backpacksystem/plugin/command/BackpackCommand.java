/*
 * Handles the bare /backpack command. A player who has a backpack in the service's manager gets
 * its inventory opened. Any other sender, including the console or a player without a backpack,
 * gets the coloured no-backpack message.
 */
package brivinex.gmail.com.backpacksystem.plugin.command;

import java.util.Optional;

import brivinex.gmail.com.backpacksystem.api.Backpack;
import brivinex.gmail.com.backpacksystem.core.configuration.Configuration;
import brivinex.gmail.com.backpacksystem.core.texdecorator.TextDecorator;
import brivinex.gmail.com.backpacksystem.plugin.BackpackSystem;
import brivinex.gmail.com.backpacksystem.plugin.service.BackpackService;

import me.fixeddev.commandflow.annotated.CommandClass;
import me.fixeddev.commandflow.annotated.annotation.Command;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@Command(names = "backpack")
public class BackpackCommand implements CommandClass {

  private final Configuration messages;

  public BackpackCommand(Configuration messages, BackpackSystem backpackSystem) { this.messages = messages; }

  @Command(names = "")
  public boolean runMainCommand(CommandSender commandSender) {
    // A non-player sender short-circuits to empty, so the manager is asked only for Players.
    final Optional<Backpack> backpack = commandSender instanceof Player
        ? BackpackService.getBackpackManager().getBackpack((Player) commandSender) : Optional.empty();
    // The Optional is present only when the sender passed the Player check, so the cast below
    // always holds.
    if (backpack.isPresent()) {
      ((Player) commandSender).openInventory(backpack.get().getInventory());
    } else {
      commandSender.sendMessage(TextDecorator.color(messages.getString("no-backpack")));
    }
    return true;
  }
}
