/*
 * Collects listeners, from the constructor or from add, and on load registers each one with Bukkit
 * under the running BackpackSystem instance. A listener added after load is registered only if
 * load runs again.
 */
package brivinex.gmail.com.backpacksystem.plugin.loader;

import java.util.*;

import brivinex.gmail.com.backpacksystem.plugin.BackpackSystem;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class EventLoader {

  private final List<Listener> listeners;

  public EventLoader(Listener... listeners) { this.listeners = new ArrayList<>(Arrays.asList(listeners)); }

  public void add(Listener listener) { listeners.add(listener); }

  public void load() { listeners.forEach(listener -> Bukkit.getPluginManager().registerEvents(listener, JavaPlugin.getPlugin(BackpackSystem.class))); }
}
