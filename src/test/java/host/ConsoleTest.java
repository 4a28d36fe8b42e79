package host;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;

import brivinex.gmail.com.backpacksystem.api.*;
import brivinex.gmail.com.backpacksystem.core.backpack.BackpackFactory;
import brivinex.gmail.com.backpacksystem.plugin.BackpackSystem;
import brivinex.gmail.com.backpacksystem.plugin.service.BackpackService;
import com.sun.net.httpserver.HttpServer;
import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

public class ConsoleTest {

  @Rule public TemporaryFolder folder = new TemporaryFolder();
  private String updateUrl = "http://localhost:1/";

  // Runs the console in a child JVM after replacing pairs of config.yml text.
  private String run(String input, String... edits) throws IOException {
    final Path config = folder.getRoot().toPath().resolve("plugins/BackpackSystem/config.yml");
    if (!config.toFile().exists()) {
      Files.createDirectories(config.getParent());
      Files.copy(getClass().getResourceAsStream("/config.yml"), config);
    }
    for (int index = 0; index < edits.length; index += 2) {
      Files.write(config, new String(Files.readAllBytes(config)).replace(edits[index], edits[index + 1]).getBytes());
    }
    final Process process = new ProcessBuilder("java", "-Dbackpacksystem.update-url=" + updateUrl, "-cp",
        System.getProperty("java.class.path"), "host.Console").directory(folder.getRoot()).redirectErrorStream(true).start();
    process.getOutputStream().write(input.getBytes());
    process.getOutputStream().close();
    return new Scanner(process.getInputStream()).useDelimiter("\\A").next();
  }

  private static void assertShows(String out, String regex) { assertTrue(out, out.matches("(?s).*" + regex + ".*")); }

  @Test public void backpackJobs() throws IOException {
    assertShows(run("/backpack\njoin Steve backpack.auto-pick-up.use\njoin Alex\nAlex /backpackadmin reload\nSteve /backpack\n"
        + "Steve put DIRT 1 26\nSteve close\nSteve put STONE 64 36\nAlex put STONE 64 36\nSteve drop GOLD 1\ntick 20\n"
        + "Steve drop IRON 1\ntick 20\nAlex /backpack"), "storage type: YAML.*Only players.*Alex: No permission"
        + ".*Steve hears CHEST_OPEN \\(1.0, 1.0\\).*Steve sees Backpack: \\[].*Steve hears CHEST_CLOSE.*Steve hears ANVIL_LAND"
        + ".*full!.*Steve hears ITEM_PICKUP(?!.*ITEM_PICKUP).*Alex sees Backpack: \\[]");
    assertShows(run("join Steve\njoin Steve\nSteve /backpack\nSteve close", "{sound-name: CHEST_OPEN", "{sound-name: NOPE",
        "close-sound-enabled: true", "close-sound-enabled: false"),
        "Incompatible sound .*NOPE.*Steve hears CHEST_OPEN \\(1.0, 1.0\\).*Steve sees Backpack: \\[1 DIRT.*1 GOLD](?!.*CLOSE)");
  }

  @Test public void mysqlStorage() throws IOException {
    final String name = "P" + System.nanoTime();
    assertShows(run("join " + name + "\n" + name + " /backpack\n" + name + " put STONE 10", "type: YAML", "type: MYSQL"), "type: MYSQL");
    assertShows(run("join " + name + "\n" + name + " /backpack"), "Backpack: \\[10 STONE]");
    assertShows(run("join Steve\nSteve /backpack", "password: backpacksystem", "password: x"),
        "Could not use MySQL: Access denied.*type: YAML.*Steve sees Backpack");
  }

  @Test public void updateCheck() throws IOException {
    assertShows(run(""), "Could not look for updates");
    final HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    server.createContext("/", exchange -> {
      exchange.sendResponseHeaders(200, 0);
      exchange.getResponseBody().write(exchange.getRequestURI().getPath().substring(1).getBytes());
      exchange.close();
    });
    server.start();
    updateUrl = "http://localhost:" + server.getAddress().getPort() + "/2.0?";
    assertShows(run("tick 20\njoin Admin backpack.admin\nAdmin /backpackadmin reload"),
        "available .*2.0.*Admin: .*available .*2.0.*reloaded successfully.*Admin: .*reloaded");
    updateUrl = updateUrl.replace("2.0", "1.0");
    assertShows(run("tick 20\njoin Admin backpack.admin"), "up to date!(?!.*Admin:)");
  }

  // Runs the plug-in in this JVM, in ./plugins.
  @Test public void managerRules() throws IOException {
    new BackpackSystem().onEnable();
    final BackpackManager manager = BackpackService.getBackpackManager();
    final UUID owner = UUID.randomUUID();
    final Backpack first = BackpackFactory.newBackpack(new ItemStack[] {new ItemStack("STONE", 1)}, owner);
    manager.giveBackpack(owner, first);
    manager.giveBackpack(owner);
    assertSame(first, manager.getBackpack(owner).get());
    Files.write(Paths.get("plugins/BackpackSystem/messages.yml"), "reloaded: again".getBytes());
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out));
    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "backpackadmin reload");
    assertShows(out.toString(), "CONSOLE: again");
    manager.giveBackpack(owner);
    final Backpack loaded = manager.getBackpack(owner).get();
    assertEquals("STONE", loaded.getInventory().getContents()[0].getType());
    manager.setBackpack(owner, first);
    assertSame(first, manager.getBackpack(owner).get());
    manager.removeBackpack(owner);
    assertFalse(manager.getBackpack(owner).isPresent());
  }
}
