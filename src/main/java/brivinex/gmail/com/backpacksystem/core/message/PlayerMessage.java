/*
 * Keeps raw text and, on each send, turns its &-codes into section-sign colour codes through
 * TextDecorator.
 */
package brivinex.gmail.com.backpacksystem.core.message;

import brivinex.gmail.com.backpacksystem.core.texdecorator.TextDecorator;

import org.bukkit.entity.Player;

public class PlayerMessage {

  private final String text;

  public PlayerMessage(String text) { this.text = text; }

  public void sendTo(Player player) { player.sendMessage(TextDecorator.color(text)); }
}
