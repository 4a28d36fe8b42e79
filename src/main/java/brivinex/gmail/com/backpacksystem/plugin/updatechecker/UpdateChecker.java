package brivinex.gmail.com.backpacksystem.plugin.updatechecker;

import java.io.*;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import brivinex.gmail.com.backpacksystem.plugin.logger.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class UpdateChecker {

  private final int resourceId;

  public UpdateChecker(JavaPlugin plugin, int resourceId) { this.resourceId = resourceId; }

  public void getVersion(Consumer<String> consumer) {
    CompletableFuture.supplyAsync(() -> {
      final String base = System.getProperty("backpacksystem.update-url", "https://api.spigotmc.org/legacy/update.php?resource=");
      try (Scanner scanner = new Scanner(new URL(base + resourceId).openStream())) {
        return scanner.next();
      } catch (IOException exception) {
        throw new UncheckedIOException(exception);
      }
    }).thenAccept(consumer).exceptionally(throwable -> {
      Logger.log("&cCould not look for updates: " + throwable.getMessage());
      return null;
    });
  }
}
