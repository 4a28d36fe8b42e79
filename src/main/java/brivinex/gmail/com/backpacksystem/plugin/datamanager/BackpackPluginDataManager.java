/*
 * Looks up typed values by key, preferring values added at runtime over the configuration. A map
 * requested as SoundFormat and a string requested as PlayerMessage are converted. Any other value
 * is returned only if it is already an instance of the requested type; otherwise the result is
 * empty.
 */
package brivinex.gmail.com.backpacksystem.plugin.datamanager;

import java.util.*;

import brivinex.gmail.com.backpacksystem.core.configuration.Configuration;
import brivinex.gmail.com.backpacksystem.core.datamanager.DataManager;
import brivinex.gmail.com.backpacksystem.core.message.PlayerMessage;
import brivinex.gmail.com.backpacksystem.core.sound.SoundFormat;

public class BackpackPluginDataManager implements DataManager {

  private final Map<String, Object> addedValues = new HashMap<>();
  private final Configuration configuration;

  public BackpackPluginDataManager(Configuration configuration) { this.configuration = configuration; }

  @Override public <T> Optional<T> findData(String key, Class<T> type) {
    // The configuration is read even when an added value exists. An added null counts as present
    // and hides the configured value.
    Object value = addedValues.getOrDefault(key, configuration.get(key));
    if (value instanceof Map && type == SoundFormat.class) {
      // The deserialized Optional is returned as is, skipping the isInstance filter below.
      return (Optional<T>) SoundFormat.deserialize((Map<String, Object>) value);
    }
    if (value instanceof String && type == PlayerMessage.class) {
      value = new PlayerMessage((String) value);
    }
    return Optional.ofNullable(value).filter(type::isInstance).map(type::cast);
  }

  @Override public void add(Object value, String key) { addedValues.put(key, value); }
}
