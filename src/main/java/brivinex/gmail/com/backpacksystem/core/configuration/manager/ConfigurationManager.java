/*
 * Caches one Configuration per name, each backed by name.yml in a folder that defaults to the
 * plugin's data folder. The first request for a name creates a missing file, seeded from the
 * plugin jar's resource of the same file name, or left empty when getResource finds none. Later
 * requests return the cached object, and reload rereads every cached file.
 */
package brivinex.gmail.com.backpacksystem.core.configuration.manager;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import brivinex.gmail.com.backpacksystem.core.configuration.Configuration;

import org.bukkit.plugin.java.JavaPlugin;

public class ConfigurationManager {

  private final JavaPlugin plugin;
  private final File folder;
  private final Map<String, Configuration> configurations = new HashMap<>();

  private ConfigurationManager(JavaPlugin plugin, File folder) {
    this.plugin = plugin;
    this.folder = folder;
  }

  public static ConfigurationManager newManager(JavaPlugin plugin) { return newManager(plugin, plugin.getDataFolder()); }

  public static ConfigurationManager newManager(JavaPlugin plugin, File folder) { return new ConfigurationManager(plugin, folder); }

  public Configuration createIfNotExists(String name) {
    // If creation throws, computeIfAbsent records no mapping, so the next request tries again.
    return configurations.computeIfAbsent(name, key -> {
      final File file = new File(folder, key + ".yml");
      // The exists check guards Files.copy, which fails when the target file is already there.
      if (!file.exists()) {
        folder.mkdirs();
        try (InputStream resource = plugin.getResource(file.getName())) {
          Files.copy(resource == null ? new ByteArrayInputStream(new byte[0]) : resource, file.toPath());
        } catch (IOException exception) {
          throw new UncheckedIOException(exception);
        }
      }
      return new Configuration(file);
    });
  }

  public void reload() { configurations.values().forEach(Configuration::reload); }
}
