/*
 * Holds one YAML file as a nested map. reload parses the whole file, get walks dot-separated paths
 * through nested maps, and save dumps the map back over the file. A file that parses to null, such
 * as an empty one, becomes an empty LinkedHashMap. IO failures are rethrown unchecked.
 */
package brivinex.gmail.com.backpacksystem.core.configuration;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class Configuration {

  private final File file;
  private Map<String, Object> values;

  public Configuration(File file) {
    this.file = file;
    reload();
  }

  public void reload() {
    try (Reader reader = new FileReader(file)) {
      values = Optional.ofNullable(new Yaml().<Map<String, Object>>load(reader)).orElseGet(LinkedHashMap::new);
    } catch (IOException exception) {
      throw new UncheckedIOException(exception);
    }
  }

  public Object get(String path) {
    Object value = values;
    for (String key : path.split("\\.")) {
      // A missing key or a step that is not a map yields null, and later keys keep it null: for
      // a.b.c where a holds a string, the result is null.
      value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
    }
    return value;
  }

  public String getString(String path) { return Objects.toString(get(path), null); }

  public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

  /**
   * The path is stored as one top-level key exactly as given, without splitting on dots.
   */
  public void set(String path, Object value) { values.put(path, value); }

  public void save() {
    try (Writer writer = new FileWriter(file)) {
      new Yaml().dump(values, writer);
    } catch (IOException exception) {
      throw new UncheckedIOException(exception);
    }
  }
}
