/*
 * Keeps at most one backpack per player UUID: giving, setting, removing and looking one up,
 * loading one from storage, and choosing the Storage behind them. The Player lookup only delegates
 * by the player's unique id.
 */
package brivinex.gmail.com.backpacksystem.api;

import java.util.*;

import brivinex.gmail.com.backpacksystem.api.storage.Storage;

import org.bukkit.entity.Player;

public interface BackpackManager {

  void giveBackpack(UUID uuid);

  void giveBackpack(UUID uuid, Backpack backpack);

  void removeBackpack(UUID uuid);

  Optional<Backpack> getBackpack(UUID uuid);

  default Optional<Backpack> getBackpack(Player player) { return getBackpack(player.getUniqueId()); }

  void setBackpack(UUID uuid, Backpack backpack);

  void loadBackpack(UUID uuid);

  void setStorage(Storage<UUID, Backpack> backpackStorage);
}
