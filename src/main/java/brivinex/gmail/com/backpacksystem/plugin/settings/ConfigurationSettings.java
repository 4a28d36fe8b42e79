/*
 * Reads plugin settings from a configuration. The storage type is decided once at construction:
 * MYSQL in any letter case gives MYSQL, anything else or a missing value gives YAML, and
 * setStorageType can override it later. getUserData builds database login data from the
 * storage.mysql section, or returns null when that path is not a map.
 */
package brivinex.gmail.com.backpacksystem.plugin.settings;

import java.util.Map;

import brivinex.gmail.com.backpacksystem.core.configuration.Configuration;
import brivinex.gmail.com.backpacksystem.core.storage.StorageType;
import brivinex.gmail.com.sqllib.abstraction.database.UserData;

public class ConfigurationSettings {

  private final Configuration configuration;
  private StorageType storageType;

  public ConfigurationSettings(Configuration configuration) {
    this.configuration = configuration;
    storageType = "MYSQL".equalsIgnoreCase(configuration.getString("storage.type")) ? StorageType.MYSQL : StorageType.YAML;
  }

  public StorageType getStorageType() { return storageType; }

  public void setStorageType(StorageType storageType) { this.storageType = storageType; }

  public UserData getUserData() {
    final Object section = configuration.get("storage.mysql");
    return section instanceof Map ? new UserData((Map<String, Object>) section) : null;
  }
}
