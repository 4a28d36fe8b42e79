/*
 * Implements the backpack manager as a thin layer over a swappable Storage keyed by player UUID.
 * Giving a backpack does nothing when either exists or existsInData reports one, while setBackpack
 * always overwrites; lookups load on a miss before searching.
 */
package brivinex.gmail.com.backpacksystem.core.backpack;

import java.util.Optional;
import java.util.UUID;

import brivinex.gmail.com.backpacksystem.api.Backpack;
import brivinex.gmail.com.backpacksystem.api.BackpackManager;
import brivinex.gmail.com.backpacksystem.api.storage.Storage;

public class SimpleBackpackManager implements BackpackManager {

  private Storage<UUID, Backpack> backpackStorage;

  public SimpleBackpackManager(Storage<UUID, Backpack> backpackStorage) {
    this.backpackStorage = backpackStorage;
  }

  @Override public void giveBackpack(UUID uuid) {
    if (backpackStorage.exists(uuid)) {
      return;
    }

    if (backpackStorage.existsInData(uuid)) {
      return;
    }

    // Builds a fresh backpack for this owner, passing null as the first factory argument.
    backpackStorage.add(uuid, BackpackFactory.newBackpack(null, uuid));
  }

  @Override public void giveBackpack(UUID uuid, Backpack backpack) {
    if (backpackStorage.exists(uuid)) {
      return;
    }

    if (backpackStorage.existsInData(uuid)) {
      return;
    }

    backpackStorage.add(uuid, backpack);
  }

  @Override public void removeBackpack(UUID uuid) {
    backpackStorage.removeInData(uuid);
    backpackStorage.remove(uuid);
  }

  @Override public Optional<Backpack> getBackpack(UUID uuid) {
    // Loads only when exists is false; if loading finds nothing, find returns an empty Optional.
    if (!backpackStorage.exists(uuid)) {
      loadBackpack(uuid);
    }
    return backpackStorage.find(uuid);
  }

  @Override public void setBackpack(UUID uuid, Backpack backpack) {
    backpackStorage.add(uuid, backpack);
  }

  @Override public void loadBackpack(UUID uuid) {
    backpackStorage.load(uuid);
  }

  /**
   * Every later call uses the new storage, since this class keeps no other reference to the old
   * one.
   */
  @Override public void setStorage(Storage<UUID, Backpack> backpackStorage) {
    this.backpackStorage = backpackStorage;
  }
}
