/*
 * Runs the plugin end to end. Each run starts host.Console as a separate JVM in the test's
 * temporary folder, feeds it commands on standard input, and matches the whole output against a
 * regex. Runs within one test share that folder, so config.yml and saved backpacks carry into the
 * next run. managerRules instead enables the plugin in this JVM.
 */
package host;

import java.nio.file.*;
import java.util.*;

import brivinex.gmail.com.backpacksystem.api.*;
import brivinex.gmail.com.backpacksystem.plugin.BackpackSystem;
import brivinex.gmail.com.backpacksystem.plugin.service.BackpackService;
import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

public class ConsoleTest {

  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /**
   * edit is a search and a replacement applied to config.yml before the start, so an earlier run
   * in the same test must have created that file.
   */
  private void run(String input, String expected, String... edit) throws Exception {
    final Path config = folder.getRoot().toPath().resolve("plugins/BackpackSystem/config.yml");
    if (edit.length > 0) {
      Files.write(config, new String(Files.readAllBytes(config)).replace(edit[0], edit[1]).getBytes());
    }
    final Process process = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "host.Console")
        .directory(folder.getRoot()).redirectErrorStream(true).start();
    process.getOutputStream().write(input.getBytes());
    // Closing stdin makes readLine return null, which ends Console's loop without a stop line.
    process.getOutputStream().close();
    final String out = new Scanner(process.getInputStream()).useDelimiter("\\A").next();
    assertTrue(out, out.matches("(?s).*" + expected + ".*"));
  }

  @Test public void backpackJobs() throws Exception {
    // The lookahead allows only one ITEM_PICKUP after YAML, even though gold and iron are each
    // dropped beside the same full inventory and ticked past.
    run("/backpack\njoin Sam backpack.auto-pick-up.use\njoin Ann\nAnn /backpackadmin reload\nSam /backpack\n"
        + "Sam put DIRT 1 26\nSam close\nSam put STONE 64 36\nAnn put STONE 64 36\nSam drop GOLD 1\ntick 20\n"
        + "Sam drop IRON 1\ntick 20\nAnn /backpack", "YAML(?!.*ITEM_PICKUP.*ITEM_PICKUP).*no backpack.*No permission.*CHEST_OPEN"
        + ".*Sam sees Backpack: \\[].*CHEST_CLOSE \\(1.0, 1.0\\).*ANVIL_LAND.*full!.*ITEM_PICKUP.*Ann sees Backpack: \\[]");
    // The second run expects the first run's gold at the end of the saved backpack. It also
    // expects every CHEST_CLOSE in config.yml, replaced by NOPE, to be reported incompatible while
    // CHEST_CLOSE still plays.
    run("join Sam\njoin Sam\nSam /backpack\nSam close",
        "1 GOLD].*Incompatible sound .*NOPE.*CHEST_CLOSE", "CHEST_CLOSE", "NOPE");
  }

  @Test public void mysqlStorage() throws Exception {
    run("", "");
    // A fresh name gives a new name-based UUID, so no database row is left from earlier test runs.
    final String name = "P" + System.nanoTime();
    run("join P\nP /backpack\nP put STONE 1".replace("P", name), "type: MYSQL", "type: YAML", "type: MYSQL");
    run("join P\nP /backpack".replace("P", name), "Backpack: \\[1 STONE]");
    run("join Q\nQ /backpack", "Access denied.*YAML.*Q sees", "password: backpacks", "password: x");
  }

  @Test public void managerRules() {
    new BackpackSystem().onEnable();
    final BackpackManager manager = BackpackService.getBackpackManager();
    final UUID owner = UUID.randomUUID();
    // A repeated giveBackpack keeps the instance; giveBackpack with a backpack stores a different
    // one; setBackpack stores the exact one.
    manager.giveBackpack(owner);
    final Backpack first = manager.getBackpack(owner).get();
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
