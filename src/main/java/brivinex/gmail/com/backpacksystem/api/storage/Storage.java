/*
 * Keyed store: the plain methods act on entries held in memory, while the InData methods, load and
 * saveAll reach persisted data.
 */
package brivinex.gmail.com.backpacksystem.api.storage;

import java.util.Optional;

public interface Storage<K, V> {

  boolean exists(K key);

  void add(K key, V value);

  void remove(K key);

  Optional<V> find(K key);

  boolean existsInData(K key);

  void removeInData(K key);

  void load(K key);

  void saveAll();
}
