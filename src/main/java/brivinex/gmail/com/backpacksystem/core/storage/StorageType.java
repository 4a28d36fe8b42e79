/*
 * Storage backends chosen from the config; any value but MYSQL means YAML.
 */
package brivinex.gmail.com.backpacksystem.core.storage;

public enum StorageType {
  YAML, MYSQL
}
