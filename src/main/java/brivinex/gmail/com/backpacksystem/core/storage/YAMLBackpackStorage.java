/*
 * Keeps each owner's encoded backpack under the contents key of a YAML file named after the UUID,
 * reached through the ConfigurationManager cache. Reading creates that file if it is missing.
 * Every write saves the file at once. Removing writes null, which read then reports as no data.
 */
package brivinex.gmail.com.backpacksystem.core.storage;

import java.util.UUID;

import brivinex.gmail.com.backpacksystem.core.configuration.Configuration;
import brivinex.gmail.com.backpacksystem.core.configuration.manager.ConfigurationManager;

public class YAMLBackpackStorage extends BackpackStorage {

  private final ConfigurationManager configurationManager;

  public YAMLBackpackStorage(ConfigurationManager configurationManager) { this.configurationManager = configurationManager; }

  @Override protected String read(UUID uuid) { return configurationManager.createIfNotExists(uuid.toString()).getString("contents"); }

  @Override protected void write(UUID uuid, String contents) {
    final Configuration configuration = configurationManager.createIfNotExists(uuid.toString());
    configuration.set("contents", contents);
    configuration.save();
  }

  @Override public void removeInData(UUID uuid) { write(uuid, null); }
}
