// Stand-in for the Bukkit API, not the real one: only what this plug-in and the stand-in server call.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * One player: no permission until granted, an empty hand, and at most one open menu. What the
 * player would notice is told to the server.
 */
public class Player implements CommandSender {

    private final String name;
    private final Set<String> permissions = new HashSet<>();
    private final PlayerInventory inventory = new PlayerInventory(this);
    private final Inventory crafting = new Inventory(5, "Crafting");
    private boolean op;
    private World world;
    private ItemStack itemInHand = new ItemStack(Material.AIR);
    private ItemStack itemOnCursor;
    private Inventory openMenu;

    public Player(String name, World world) {
        this.name = name;
        this.world = world;
    }

    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        Bukkit.getServer().notice(name + " sees: " + ChatColor.stripColor(message));
    }

    public boolean hasPermission(String name) {
        return op || permissions.contains(name);
    }

    public void addPermission(String name) {
        permissions.add(name);
    }

    public void setOp(boolean value) {
        op = value;
    }

    public World getWorld() {
        return world;
    }

    public void setWorld(World world) {
        this.world = world;
    }

    public Location getLocation() {
        return new Location();
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public void setItemInHand(ItemStack item) {
        itemInHand = item;
    }

    public ItemStack getItemOnCursor() {
        return itemOnCursor;
    }

    public void setItemOnCursor(ItemStack item) {
        itemOnCursor = item;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        Bukkit.getServer().notice(name + " hears " + sound);
    }

    /** The open menu, or null when none is open. */
    public Inventory getOpenMenu() {
        return openMenu;
    }

    /** The open view's top inventory: the open menu, else the player's own crafting inventory. */
    public Inventory getOpenInventory() {
        return openMenu != null ? openMenu : crafting;
    }

    public void openInventory(Inventory inventory) {
        openMenu = inventory;
        Bukkit.getServer().notice(name + " opens menu " + inventory);
    }

    public void closeInventory() {
        if (openMenu != null) {
            Bukkit.getServer().notice(name + " closes menu " + ChatColor.stripColor(openMenu.getName()));
        }
        openMenu = null;
    }
}
