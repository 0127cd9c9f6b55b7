// Stand-in for a Minecraft server, not the real one: it loads one plug-in jar and lets a user act as
// one player from the console. No world, no network, no rendering.
package stubs.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

/** The console: each line is a command of the player's, of the console's, or an act of the player. */
public class ConsoleServer {

    private final JavaPlugin plugin;
    private final Player player;

    public ConsoleServer(JavaPlugin plugin, Player player) {
        this.plugin = plugin;
        this.player = player;
    }

    /** Arguments: the plug-in jar, and the player's name (Steve when left out). */
    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("usage: java -jar standin-server.jar <plugin.jar> [player name]");
            System.exit(2);
        }
        Bukkit.setServer(new Server(System.out));
        JavaPlugin plugin = JavaPluginLoader.load(new File(args[0]), new File("plugins"));
        Player player = new Player(args.length > 1 ? args[1] : "Steve", new World("world"));
        ConsoleServer console = new ConsoleServer(plugin, player);
        notice(player.getName() + " joined in world; type stop to end");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                console.handle(line.trim());
            } catch (RuntimeException e) {
                notice("Could not run \"" + line.trim() + "\": " + e);
            }
        }
    }

    private static void notice(String line) {
        Bukkit.getServer().notice(line);
    }

    /** Runs one console line. */
    public void handle(String line) {
        String[] words = line.split(" +");
        String rest = line.substring(words[0].length()).trim();
        switch (words[0]) {
            case "console":
                dispatch(Bukkit.getConsoleSender(), rest);
                break;
            case "perm":
                player.addPermission(words[1]);
                notice(player.getName() + " has " + words[1]);
                break;
            case "op":
                player.setOp(true);
                notice(player.getName() + " has every permission");
                break;
            case "world":
                player.setWorld(new World(words[1]));
                notice(player.getName() + " is in " + words[1]);
                break;
            case "hold":
                player.setItemInHand(new ItemStack(Material.valueOf(words[1].toUpperCase())));
                notice(player.getName() + " holds " + player.getItemInHand());
                break;
            case "give":
                ItemStack stack = new ItemStack(Material.valueOf(words[1].toUpperCase()));
                if (words.length > 2) {
                    ItemMeta meta = stack.getItemMeta();
                    meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', rest.substring(words[1].length()).trim()));
                    stack.setItemMeta(meta);
                }
                player.getInventory().addItem(stack);
                notice(player.getName() + " gets " + stack);
                break;
            case "rightclick":
                Bukkit.getServer().getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
                break;
            case "click":
                int at = words[1].equals("inventory") ? 2 : 1;
                click(at == 2, words[at], words.length > at + 1 ? ClickType.valueOf(words[at + 1].toUpperCase()) : ClickType.LEFT);
                break;
            case "show":
                Inventory menu = player.getOpenMenu();
                notice("Menu: " + (menu == null ? "none" : menu));
                notice("Helmet: " + describe(player.getInventory().getHelmet()));
                notice("Cursor: " + describe(player.getItemOnCursor()));
                notice("Inventory: " + player.getInventory());
                break;
            default:
                if (line.startsWith("/")) {
                    dispatch(player, line.substring(1));
                } else if (!line.isEmpty()) {
                    notice("Unknown line; see the README for the console lines");
                }
        }
    }

    private static String describe(ItemStack item) {
        return item == null ? "empty" : item.toString();
    }

    /** A command that plugin.yml declares goes to the plug-in; any other is unknown. */
    private void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" +");
        // Only names that plugin.yml declares under commands are found, after lower-casing.
        // Aliases declared there do not resolve here as they would on a Bukkit server.
        Command command = plugin.getCommand(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command");
        } else {
            plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /**
     * Clicks a slot of the open menu, of the player's own inventory below it, or the player's helmet
     * slot. Unless a handler cancels the click, the item in the slot then changes places with the
     * cursor, as in the game.
     */
    private void click(boolean own, String slot, ClickType type) {
        boolean helmet = slot.equals("helmet");
        Inventory clicked = own ? player.getInventory() : player.getOpenMenu();
        if (!helmet && clicked == null) {
            notice("No menu is open");
            return;
        }
        int index = helmet ? -1 : Integer.parseInt(slot);
        ItemStack current = helmet ? player.getInventory().getHelmet() : clicked.getItem(index);
        InventoryClickEvent event = new InventoryClickEvent(player, player.getOpenInventory(),
                helmet ? SlotType.ARMOR : SlotType.CONTAINER, type, current == null ? new ItemStack(Material.AIR) : current);
        Bukkit.getServer().getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            notice("The click was cancelled");
            return;
        }
        // Every click type swaps the cursor with the slot here, so a right click or shift click
        // acts like a left click. In the game, a right click picks up half a stack and a shift
        // click moves the item to the other inventory.
        ItemStack cursor = player.getItemOnCursor();
        player.setItemOnCursor(helmet ? player.getInventory().getHelmet() : clicked.getItem(index));
        if (helmet) {
            player.getInventory().setHelmet(cursor);
        } else {
            clicked.setItem(index, cursor);
        }
        notice(player.getName() + "'s cursor: " + describe(player.getItemOnCursor()));
    }
}
