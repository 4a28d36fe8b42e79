/*
 * Sends a message to the console behind the plugin tag, translating &-colour codes in both.
 */
package brivinex.gmail.com.backpacksystem.plugin.logger;

import brivinex.gmail.com.backpacksystem.core.texdecorator.TextDecorator;

import org.bukkit.Bukkit;

public class Logger {

  public static void log(String message) { Bukkit.getConsoleSender().sendMessage(TextDecorator.color("&b[BackpackSystem] " + message)); }
}
