/*
 * Wires the plugin together and owns its lifecycle. The constructor loads config and messages and
 * builds the DataManager, storage, base listeners, backpack manager and commands. start runs the
 * update check, loads commands and registers listeners, and end saves all backpacks. reload
 * re-reads configuration, saves and rebuilds storage and points the shared manager at it. The
 * manager sits in a static field so other classes, such as ItemCollectorListener, reach it through
 * getBackpackManager.
 */
package brivinex.gmail.com.backpacksystem.plugin.service;

import java.io.File;
import java.util.UUID;

import brivinex.gmail.com.backpacksystem.api.Backpack;
import brivinex.gmail.com.backpacksystem.api.BackpackManager;
import brivinex.gmail.com.backpacksystem.api.storage.Storage;
import brivinex.gmail.com.backpacksystem.core.backpack.SimpleBackpackManager;
import brivinex.gmail.com.backpacksystem.core.configuration.Configuration;
import brivinex.gmail.com.backpacksystem.core.configuration.manager.ConfigurationManager;
import brivinex.gmail.com.backpacksystem.core.datamanager.DataManager;
import brivinex.gmail.com.backpacksystem.core.reloadable.Reloadable;
import brivinex.gmail.com.backpacksystem.core.storage.SQLBackpackStorage;
import brivinex.gmail.com.backpacksystem.core.storage.StorageType;
import brivinex.gmail.com.backpacksystem.core.storage.YAMLBackpackStorage;
import brivinex.gmail.com.backpacksystem.core.texdecorator.TextDecorator;
import brivinex.gmail.com.backpacksystem.plugin.BackpackSystem;
import brivinex.gmail.com.backpacksystem.plugin.command.AdminBackpackCommand;
import brivinex.gmail.com.backpacksystem.plugin.command.BackpackCommand;
import brivinex.gmail.com.backpacksystem.plugin.datamanager.BackpackPluginDataManager;
import brivinex.gmail.com.backpacksystem.plugin.initializer.SQLInitializer;
import brivinex.gmail.com.backpacksystem.plugin.listeners.BackpackListener;
import brivinex.gmail.com.backpacksystem.plugin.listeners.ItemCollectorListener;
import brivinex.gmail.com.backpacksystem.plugin.listeners.PlayerListener;
import brivinex.gmail.com.backpacksystem.plugin.loader.CommandLoader;
import brivinex.gmail.com.backpacksystem.plugin.loader.EventLoader;
import brivinex.gmail.com.backpacksystem.plugin.logger.Logger;
import brivinex.gmail.com.backpacksystem.plugin.settings.ConfigurationSettings;
import brivinex.gmail.com.backpacksystem.plugin.updatechecker.UpdateChecker;
import brivinex.gmail.com.sqllib.abstraction.database.UserData;

import org.bukkit.Bukkit;

public class BackpackService implements Service, Reloadable {

  private CommandLoader commandLoader;
  private final EventLoader eventLoader;
  private Storage<UUID, Backpack> backpackStorage;
  private static BackpackManager backpackManager;
  private final ConfigurationManager configurationManager;
  private final BackpackSystem backpackSystem;
  private Configuration mainConfiguration, messages;
  private DataManager dataManager;
  private final UpdateChecker updateChecker;

  public BackpackService(BackpackSystem backpackSystem) {
    this.backpackSystem = backpackSystem;
    this.updateChecker = new UpdateChecker(backpackSystem, 85466);
    this.configurationManager = ConfigurationManager.newManager(backpackSystem);

    // Configuration must come first, because storage reads mainConfiguration and the listeners
    // below need dataManager.
    initializeConfiguration();
    initializeStorage();

    this.eventLoader = new EventLoader(
        new PlayerListener(dataManager),
        new BackpackListener(dataManager));

    // Set after storage exists, since the manager keeps that storage for all later calls.
    backpackManager = new SimpleBackpackManager(backpackStorage);

    // Commands are built last because they take the messages file; they are registered only in
    // start.
    initializeCommands();
  }

  @Override public void start() {
    // The callback records the result in dataManager under plugin-updated, and on a mismatch also
    // stores the reported version as new-plugin-version.
    updateChecker.getVersion(s -> {
      if (s.equalsIgnoreCase(backpackSystem.getDescription().getVersion())) {
        Logger.log("&6You are up to date!");
        dataManager.add(true, "plugin-updated");
      } else {
        Logger.log("&aA new version is available &b(" + s + ")");
        dataManager.add(false, "plugin-updated");
        dataManager.add(s, "new-plugin-version");
      }
    });

    commandLoader.load();

    // The item collector is added before load so it is registered together with the other
    // listeners; when auto-pick-up.enable is false it is never created.
    if (mainConfiguration.getBoolean("auto-pick-up.enable")) {
      eventLoader.add(new ItemCollectorListener(dataManager));
    }

    eventLoader.load();
  }

  @Override public void end() {
    // Saves every backpack through whichever storage is current at shutdown.
    backpackStorage.saveAll();
  }

  public static BackpackManager getBackpackManager() {
    return backpackManager;
  }

  @Override public void reload() {
    configurationManager.reload();
    // Saves through the old storage before initializeStorage replaces it, so unsaved backpacks are
    // not dropped with it.
    backpackStorage.saveAll();
    initializeStorage();

    updateChecker.getVersion(s -> {
      if (s.equalsIgnoreCase(backpackSystem.getDescription().getVersion())) {
        Logger.log("&6You are up to date!");
      } else {
        Logger.log("&aA new version is available &b(" + s + ")");
      }
    });

    // Without this, the manager would keep using the storage that was saved and replaced above.
    backpackManager.setStorage(backpackStorage);
    Bukkit.getConsoleSender().sendMessage(TextDecorator.color("&aPlugin reloaded successfully"));
  }

  private void initializeConfiguration() {
    mainConfiguration = configurationManager.createIfNotExists("config");
    messages = configurationManager.createIfNotExists("messages");
    dataManager = new BackpackPluginDataManager(mainConfiguration);
  }

  private void initializeStorage() {
    final ConfigurationSettings pluginSettings = new ConfigurationSettings(mainConfiguration);
    final File dataFolder = new File(backpackSystem.getDataFolder(), "data");

    if (!dataFolder.exists()) {
      dataFolder.mkdirs();
    }

    // YAML storage under the data folder is the default and stays in use unless MySQL is
    // configured, has user data and initializes with database data.
    backpackStorage = new YAMLBackpackStorage(
        ConfigurationManager.newManager(backpackSystem, dataFolder));

    final UserData userData;

    if (pluginSettings.getStorageType() == StorageType.MYSQL &&
        (userData = pluginSettings.getUserData()) != null) {
      final SQLInitializer sqlInitializer = new SQLInitializer(userData);
      sqlInitializer.init();
      if (sqlInitializer.getDatabaseData() != null) {
        backpackStorage = new SQLBackpackStorage(sqlInitializer.getDatabaseData());
      } else {
        // When the database data is null, the setting is switched to YAML so the log below reports
        // the storage actually used.
        pluginSettings.setStorageType(StorageType.YAML);
      }
    }

    Logger.log("&6Determined storage type: " + pluginSettings.getStorageType().name().toUpperCase());
  }

  private void initializeCommands() {
    commandLoader = new CommandLoader("backpacksystem", new BackpackCommand(messages, backpackSystem), new AdminBackpackCommand(messages, this));
  }

}
