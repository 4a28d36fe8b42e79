/*
 * Keeps loaded backpacks in a HashMap by owner UUID and leaves persistence to subclasses, which
 * read and write one Base64 string per owner. load decodes that string through Bukkit's object
 * streams into an ItemStack array and builds a new backpack from it. saveAll encodes each held
 * backpack's contents the same way. Changes reach the data only through saveAll, and saving keeps
 * every entry in memory.
 */
package brivinex.gmail.com.backpacksystem.core.storage;

import java.io.*;
import java.util.*;

import brivinex.gmail.com.backpacksystem.api.Backpack;
import brivinex.gmail.com.backpacksystem.api.storage.Storage;
import brivinex.gmail.com.backpacksystem.core.backpack.BackpackFactory;

import org.bukkit.inventory.ItemStack;
import org.bukkit.util.io.*;

public abstract class BackpackStorage implements Storage<UUID, Backpack> {

  private final Map<UUID, Backpack> backpacks = new HashMap<>();

  protected abstract String read(UUID uuid);

  protected abstract void write(UUID uuid, String contents);

  @Override public boolean exists(UUID uuid) { return backpacks.containsKey(uuid); }

  @Override public void add(UUID uuid, Backpack backpack) { backpacks.put(uuid, backpack); }

  @Override public void remove(UUID uuid) { backpacks.remove(uuid); }

  @Override public Optional<Backpack> find(UUID uuid) { return Optional.ofNullable(backpacks.get(uuid)); }

  /**
   * This reads the data on each call. Null from read means nothing is saved, which is also how the
   * YAML subclass marks a removed owner.
   */
  @Override public boolean existsInData(UUID uuid) { return read(uuid) != null; }

  @Override public void load(UUID uuid) {
    final String contents = read(uuid);
    // With no saved data the map is left unchanged, so an owner already held keeps that backpack;
    // with data, add replaces it.
    if (contents != null) {
      try (ObjectInputStream input = new BukkitObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(contents)))) {
        add(uuid, BackpackFactory.newBackpack((ItemStack[]) input.readObject(), uuid));
      } catch (IOException | ClassNotFoundException exception) {
        throw new IllegalStateException(exception);
      }
    }
  }

  @Override public void saveAll() {
    backpacks.forEach((uuid, backpack) -> {
      final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (ObjectOutputStream output = new BukkitObjectOutputStream(bytes)) {
        output.writeObject(backpack.getInventory().getContents());
      } catch (IOException exception) {
        throw new UncheckedIOException(exception);
      }
      // Each entry is written right after it is encoded, so an exception ends the loop with the
      // earlier owners already written.
      write(uuid, Base64.getEncoder().encodeToString(bytes.toByteArray()));
    });
  }
}
