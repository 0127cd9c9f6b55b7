/*
 * Drives the hat plug-in through a console bound to one player, then checks that player's open
 * menu, helmet and cursor and the text the server printed. Every server notice goes into one
 * static buffer, and run clears it before each batch of lines, so its result covers only that
 * batch. The menus are static fields of the plug-in's classes, so a test can compare them with
 * assertSame. One test loads those classes again through its own class loader, so that their menus
 * are built from a config written by the test.
 */
package me.r0m3x.rhats;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.server.ConsoleServer;

/**
 * The plug-in's features, typed on the stand-in server's console. The menus are static, so
 * the plug-in is enabled once for all tests; each test has a new player.
 */
class RHatsTest {

    /**
     * Receives every line the servers installed through Bukkit print; a test that reads it
     * directly still sees only the output since its latest run call.
     */
    private static final ByteArrayOutputStream output = new ByteArrayOutputStream();

    /**
     * Because the field is static, JUnit makes this folder once for the whole class; enable loads
     * the plug-in into it, and the config test reads RHats/config.yml from it.
     */
    @TempDir
    static File plugins;

    private static JavaPlugin plugin;

    private Player player;
    private ConsoleServer console;

    @BeforeAll
    static void enable() throws Exception {
        // UTF-8 with autoflush, matching the charset run decodes with, so no printed line is lost
        // or garbled before it is read back.
        Bukkit.setServer(new Server(new PrintStream(output, true, "UTF-8")));
        // The server is set first because the stub player, console sender and inventories reach it
        // only through Bukkit.getServer.
        plugin = JavaPluginLoader.load(RHatsTest.class.getClassLoader(), plugins);
    }

    @BeforeEach
    void join() {
        // A fresh player each test starts with no permissions, is not op, has air in hand, no
        // helmet and no open menu, and stands in the world named world.
        player = new Player("Steve", new World("world"));
        console = new ConsoleServer(plugin, player);
    }

    /** Types the console lines and returns what the server printed for them. */
    private String run(String... lines) throws Exception {
        // Clearing first keeps earlier tests and setup out of the returned text.
        output.reset();
        for (String line : lines) {
            console.handle(line);
        }
        return output.toString("UTF-8");
    }

    private String displayName(ItemStack item) {
        // The stub's getItemMeta returns a copy, so this only reads the name, which is null when
        // none was set.
        return item.getItemMeta().getDisplayName();
    }

    // Enabling the plug-in
    @Test
    void enableWritesTheDefaultConfig() throws Exception {
        // The bundled config.yml on the test classpath must match, byte for byte, the file that
        // enabling wrote under RHats.
        byte[] defaults = Files.readAllBytes(Paths.get(getClass().getClassLoader().getResource("config.yml").toURI()));
        assertArrayEquals(defaults, Files.readAllBytes(new File(plugins, "RHats/config.yml").toPath()));
    }

    // The /hat command
    @Test
    void hatOpensTheMainMenu() throws Exception {
        // The permission line runs before /hat; the sound check relies on the stub player printing
        // each played sound as "hears".
        String printed = run("perm rhats.open", "/hat");
        assertSame(MainMenu.servermain, player.getOpenMenu());
        assertEquals("§9§lR-Hats", player.getOpenMenu().getName());
        assertTrue(printed.contains("Steve hears LEVEL_UP"));
    }

    @Test
    void hatIsRefusedWithoutPermissionAndAtTheConsole() throws Exception {
        // Without rhats.open the player gets the refusal and no menu, and the console sender is
        // refused as not a player.
        assertTrue(run("/hat").contains("Steve sees: [R-Hats] No permission!"));
        assertNull(player.getOpenMenu());
        assertTrue(run("console hat").contains("Console sees: [R-Hats] This is a player only command!"));
    }

    // The right-click opener
    @Test
    void rightClickWithTheOpenerItemOpensTheMainMenu() throws Exception {
        run("perm rhats.rightclick", "hold NETHER_STAR", "rightclick");
        assertSame(MainMenu.servermain, player.getOpenMenu());
    }

    @Test
    void openerDoesNothingWithoutPermissionInAnotherWorldOrWithAnotherItem() throws Exception {
        // Each run lacks one condition: first the permission, then the nether star in hand, then
        // the original world. None may open a menu, and the permission granted in the second run
        // still holds in the third.
        run("hold NETHER_STAR", "rightclick");
        run("perm rhats.rightclick", "hold GLASS", "rightclick");
        run("hold NETHER_STAR", "world world_nether", "rightclick");
        assertNull(player.getOpenMenu());
    }

    // The main menu
    @Test
    void mainMenuButtonOpensItsMenu() throws Exception {
        run("perm rhats.open", "perm rhats.open.default", "/hat", "click 0");
        assertSame(DefaultHats.server, player.getOpenMenu());
    }

    @Test
    void refusedButtonKeepsTheMenuAndItsItem() throws Exception {
        // Without permission for slot 1, a right-click only prints a refusal, and the beacon stays
        // in slot 1 with nothing moved to the cursor.
        String printed = run("perm rhats.open", "/hat", "click 1 right");
        assertTrue(printed.contains("Steve sees: You do not have permission"));
        assertSame(MainMenu.servermain, player.getOpenMenu());
        assertEquals(Material.BEACON, MainMenu.servermain.getItem(1).getType());
        assertNull(player.getItemOnCursor());
    }

    @Test
    void keysAndUnnamedItemsLeaveEveryMenuAsItWas() throws Exception {
        // The GLASS given here has no display name, so clicking inventory slot 0 hits an unnamed
        // item. Number-key and drop clicks are tried on the main menu, then on each submenu
        // reached through buttons 0, 1 and 2.
        String printed = run("give GLASS", "perm rhats.open", "/hat", "click inventory 0", "click 1 number_key",
                "click 2 drop", "perm rhats.open.default", "perm rhats.open.staff", "perm rhats.open.playerheads");
        for (String button : new String[] {"0", "1", "2"}) {
            printed += run("/hat", "click " + button, "click inventory 0", "click 0 number_key", "click 1 drop");
        }
        assertNull(player.getItemOnCursor());
        assertFalse(printed.contains("Could not pass"));
    }

    @Test
    void clickOnAnEmptySlotDoesNothing() throws Exception {
        run("op", "/hat");
        // An op's click on empty slot 5 must print exactly the cancel notice and nothing more, and
        // the menu stays open.
        assertEquals("The click was cancelled" + System.lineSeparator(), run("click 5"));
        assertSame(MainMenu.servermain, player.getOpenMenu());
    }

    // The Clear Hat button
    @Test
    void clearHatEmptiesTheHelmet() throws Exception {
        // The helmet is set before run clears the buffer, so its change notice is not part of
        // printed.
        player.getInventory().setHelmet(new ItemStack(Material.GLASS));
        String printed = run("perm rhats.open", "perm rhats.open.clear", "/hat", "click 8");
        assertNull(player.getInventory().getHelmet());
        assertTrue(printed.contains("Steve sees: Hat was removed successfully!"));
    }

    // The Default Hats menu
    @Test
    void defaultHatGoesOnTheHead() throws Exception {
        // With rhats.block.glass, slot 1 of the Default Hats menu puts a glass hat on and closes
        // the menu, and the two twinkle sounds must print in this order.
        String printed = run("perm rhats.open", "perm rhats.open.default", "perm rhats.block.glass", "/hat", "click 0",
                "click 1");
        ItemStack helmet = player.getInventory().getHelmet();
        assertEquals(Material.GLASS, helmet.getType());
        assertEquals("§4Glass", displayName(helmet));
        assertNull(player.getOpenMenu());
        assertTrue(printed.contains("Steve hears FIREWORK_TWINKLE" + System.lineSeparator()
                + "Steve hears FIREWORK_TWINKLE2"));
        // In each submenu, slot 53 returns to the main menu.
        run("/hat", "click 0", "click 53");
        assertSame(MainMenu.servermain, player.getOpenMenu());
    }

    // The Staff Hats menu
    @Test
    void staffHatGoesOnTheHead() throws Exception {
        run("perm rhats.open", "perm rhats.open.staff", "perm rhats.staff.fire", "/hat", "click 1", "click 3");
        ItemStack helmet = player.getInventory().getHelmet();
        assertEquals(Material.FIRE, helmet.getType());
        assertEquals("§bFire", displayName(helmet));
        run("/hat", "click 1", "click 53");
        assertSame(MainMenu.servermain, player.getOpenMenu());
    }

    // The Player Heads menu
    @Test
    void playerHeadGoesOnTheHead() throws Exception {
        String printed = run("perm rhats.open", "perm rhats.open.playerheads", "perm rhats.playerheads", "/hat",
                "click 2", "click 1");
        // The stub helmet notice shows one skull with durability 3, the head's stripped name and
        // its owner.
        assertTrue(printed.contains("Steve's helmet: 1 SKULL_ITEM:3 \"Alex's Head\", owner Alex"));
        run("/hat", "click 2", "click 53");
        assertSame(MainMenu.servermain, player.getOpenMenu());
    }

    @Test
    void namesPastTheLastSlotGetNoHead(@TempDir File folder) throws Exception {
        StringBuilder config = new StringBuilder("PlayerNames:\n");
        // Fifty-five names, Player0 to Player54, are more than the menu has head slots.
        for (int i = 0; i < 55; i++) {
            config.append("- Player").append(i).append('\n');
        }
        new File(folder, "RHats").mkdirs();
        Files.write(new File(folder, "RHats/config.yml").toPath(), config.toString().getBytes("UTF-8"));
        // The plug-in's classes once more, with their menus built anew from this config.
        URL[] classes = {Event.class.getProtectionDomain().getCodeSource().getLocation(),
                DefaultHats.class.getProtectionDomain().getCodeSource().getLocation()};
        // For me.r0m3x. classes this loader is child-first: it defines them again from the two
        // code-source URLs, so their static menus are built anew. All other classes, the stubs
        // included, come from the parent, so types such as Inventory stay the same as the test's.
        ClassLoader fresh = new URLClassLoader(classes, getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.startsWith("me.r0m3x.")) {
                    return super.loadClass(name, resolve);
                }
                // A class this loader has already defined is reused, because defining the same
                // name twice in one loader throws LinkageError.
                Class<?> loaded = findLoadedClass(name);
                return loaded != null ? loaded : findClass(name);
            }
        };
        Server server = Bukkit.getServer();
        // A throwaway server swallows the second load's output, and finally puts the shared one
        // back for later tests even if loading throws.
        Bukkit.setServer(new Server(new PrintStream(new ByteArrayOutputStream())));
        try {
            JavaPluginLoader.load(fresh, folder);
        } finally {
            Bukkit.setServer(server);
        }
        // The field is read by reflection because the PlayerHeads named in this test's code is the
        // first load's class, not the fresh one.
        Inventory heads = (Inventory) fresh.loadClass("me.r0m3x.rhats.PlayerHeads").getField("server").get(null);
        // Slot 52 holds Player52's head and slot 53 the nether star, so Player53 and Player54 get
        // no head.
        assertEquals("§c§lPlayer52's Head", displayName(heads.getItem(52)));
        assertEquals(Material.NETHER_STAR, heads.getItem(53).getType());
    }

    // The armor slot
    @Test
    void leftClickOnAWornHatIsCancelledAndEmptiesTheHelmet() throws Exception {
        run("perm rhats.open", "perm rhats.open.default", "perm rhats.block.glass", "/hat", "click 0", "click 1");
        // A click on the worn glass hat is cancelled, empties the helmet and leaves the cursor
        // empty.
        assertTrue(run("click helmet").contains("The click was cancelled"));
        assertNull(player.getInventory().getHelmet());
        assertNull(player.getItemOnCursor());
        ItemStack pumpkin = new ItemStack(Material.PUMPKIN);
        // A pumpkin worn afterwards stays on the head after the same click.
        player.getInventory().setHelmet(pumpkin);
        run("click helmet");
        assertSame(pumpkin, player.getInventory().getHelmet());
    }

    // The hat clean-up
    @Test
    void anyClickTakesOneNamedHatOutOfTheInventory() throws Exception {
        // Slot 0 must be emptied while its twin in slot 1 stays, the plain "Glass" in slot 2
        // stays, and the diamond block in slot 3 is removed.
        run("give GLASS &4Glass", "give GLASS &4Glass", "give GLASS Glass", "give DIAMOND_BLOCK &4DiamondBlock",
                "op", "/hat", "click 5");
        PlayerInventory inventory = player.getInventory();
        assertNull(inventory.getItem(0));
        assertNotNull(inventory.getItem(1));
        assertEquals("Glass", displayName(inventory.getItem(2)));
        assertNull(inventory.getItem(3));
        // run's return value was dropped, so the buffer is read directly; it holds only this run's
        // output.
        assertFalse(output.toString("UTF-8").contains("Could not pass"));
    }
}
