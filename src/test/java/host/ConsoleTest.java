package host;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import brivinex.gmail.com.backpacksystem.api.*;
import brivinex.gmail.com.backpacksystem.core.backpack.BackpackFactory;
import brivinex.gmail.com.backpacksystem.plugin.BackpackSystem;
import brivinex.gmail.com.backpacksystem.plugin.service.BackpackService;
import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

public class ConsoleTest {

  @Rule public TemporaryFolder folder = new TemporaryFolder();

  // Runs the console in a child JVM, after replacing edit[0] with edit[1] in config.yml.
  private void run(String input, String expected, String... edit) throws IOException {
    final Path config = folder.getRoot().toPath().resolve("plugins/BackpackSystem/config.yml");
    if (edit.length > 0) {
      Files.write(config, new String(Files.readAllBytes(config)).replace(edit[0], edit[1]).getBytes());
    }
    final Process process = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "host.Console")
        .directory(folder.getRoot()).redirectErrorStream(true).start();
    process.getOutputStream().write(input.getBytes());
    process.getOutputStream().close();
    final String out = new Scanner(process.getInputStream()).useDelimiter("\\A").next();
    assertTrue(out, out.matches("(?s).*" + expected + ".*"));
  }

  @Test public void backpackJobs() throws IOException {
    run("/backpack\njoin Steve backpack.auto-pick-up.use\njoin Alex\nAlex /backpackadmin reload\nSteve /backpack\n"
        + "Steve put DIRT 1 26\nSteve close\nSteve put STONE 64 36\nAlex put STONE 64 36\nSteve drop GOLD 1\ntick 20\n"
        + "Steve drop IRON 1\ntick 20\nAlex /backpack", "type: YAML.*Only players.*Alex: No permission.*Steve hears CHEST_OPEN "
        + "\\(1.0, 1.0\\).*Steve sees Backpack: \\[].*Steve hears CHEST_CLOSE.*Steve hears ANVIL_LAND.*full!.*Steve hears "
        + "ITEM_PICKUP(?!.*ITEM_PICKUP).*Alex sees Backpack: \\[]");
    run("join Steve\njoin Steve\nSteve /backpack\nSteve close",
        "Steve sees Backpack: \\[1 DIRT.*1 GOLD].*Incompatible sound .*NOPE.*Steve hears CHEST_OPEN", "CHEST_CLOSE", "NOPE");
  }

  @Test public void mysqlStorage() throws IOException {
    run("", "");
    final String name = "P" + System.nanoTime();
    run("join " + name + "\n" + name + " /backpack\n" + name + " put STONE 1", "type: MYSQL", "type: YAML", "type: MYSQL");
    run("join " + name + "\n" + name + " /backpack", "Backpack: \\[1 STONE]");
    run("join Q\nQ /backpack", "MySQL: Access denied.*type: YAML.*Q sees", "password: backpacks", "password: x");
  }

  @Test public void managerRules() {
    new BackpackSystem().onEnable();
    final BackpackManager manager = BackpackService.getBackpackManager();
    final UUID owner = UUID.randomUUID();
    final Backpack first = BackpackFactory.newBackpack(null, owner);
    manager.giveBackpack(owner, first);
    manager.giveBackpack(owner);
    assertSame(first, manager.getBackpack(owner).get());
    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "backpackadmin reload");
    manager.giveBackpack(owner, first);
    assertNotSame(first, manager.getBackpack(owner).get());
    manager.setBackpack(owner, first);
    assertSame(first, manager.getBackpack(owner).get());
    manager.removeBackpack(owner);
    assertFalse(manager.getBackpack(owner).isPresent());
  }
}
