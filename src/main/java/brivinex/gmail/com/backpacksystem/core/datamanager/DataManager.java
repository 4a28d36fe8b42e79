/*
 * Typed lookup of values by key, with an overload that returns a fallback when nothing of the type
 * is found, plus a way to add values.
 */
package brivinex.gmail.com.backpacksystem.core.datamanager;

import java.util.Optional;

public interface DataManager {

  <T> Optional<T> findData(String key, Class<T> type);

  default <T> T findData(String key, Class<T> type, T orElse) { return findData(key, type).orElse(orElse); }

  void add(Object value, String key);
}
