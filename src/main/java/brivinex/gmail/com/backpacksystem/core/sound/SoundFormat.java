/*
 * Holds one configured sound with its volume and pitch, built from a config map by deserialize and
 * played either at a location or to a single player.
 */
package brivinex.gmail.com.backpacksystem.core.sound;

import java.util.Map;
import java.util.Optional;

import brivinex.gmail.com.backpacksystem.core.texdecorator.TextDecorator;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.util.NumberConversions;

public class SoundFormat {

  private final float volume;
  private final float pitch;
  private final Sound sound;

  public SoundFormat(float volume, float pitch, Sound sound) {
    this.volume = volume;
    this.pitch = pitch;
    this.sound = sound;
  }

  /**
   * Plays through the location's world, so nearby players can hear it; the location must have a
   * world.
   */
  public void play (Location location) {
    location.getWorld().playSound(location, sound, volume, pitch);
  }

  /**
   * Only this player hears the sound, at their own position.
   */
  public void play(Player player) {
    player.playSound(player.getLocation(), sound, volume, pitch);
  }

  public static Optional<SoundFormat> deserialize(Map<String, Object> objectMap) {
    try {
      final float volume = NumberConversions.toFloat(objectMap.get("volume"));
      final float pitch = NumberConversions.toFloat(objectMap.get("pitch"));
      // A missing sound-name reaches valueOf as null and is caught silently below; an unknown name
      // throws IllegalArgumentException and is reported to the console.
      final Sound sound = Sound.valueOf((String) objectMap.get("sound-name"));
      return Optional.of(new SoundFormat(volume, pitch, sound));
    } catch (IllegalArgumentException exception) {
      Bukkit.getConsoleSender()
          .sendMessage(TextDecorator.color("&4[&7Sound&4] &cIncompatible sound &7" + objectMap.get("sound-name")));
    } catch (NullPointerException ex) {
      // no sound name configured
    }

    return Optional.empty();
  }
}
