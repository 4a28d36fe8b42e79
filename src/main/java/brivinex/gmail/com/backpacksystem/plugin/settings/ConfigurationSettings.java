package brivinex.gmail.com.backpacksystem.plugin.settings;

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
    if (configuration.get("storage.mysql") == null) {
      return null;
    }
    final String path = "storage.mysql.";
    return new UserData(configuration.getString(path + "host"), configuration.getString(path + "port"),
        configuration.getString(path + "database"), configuration.getString(path + "username"), configuration.getString(path + "password"));
  }
}
