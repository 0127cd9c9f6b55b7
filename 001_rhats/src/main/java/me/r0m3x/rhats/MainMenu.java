/*
 * Builds one nine-slot menu inventory shared by every player and turns clicks in it into actions:
 * slot 0 opens the default hat list, slot 1 the staff hat list and slot 8 removes the worn helmet.
 * Clicks are recognised by the open inventory's title and the clicked item's display name, so
 * those strings must stay in step with the names set in the static block. The two lists are the
 * shared inventories held by DefaultHats and StaffHats.
 */
package me.r0m3x.rhats;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MainMenu implements Listener {
    /**
     * A single static inventory, created when the class loads; every player who opens it views the
     * same object.
     */
    public static Inventory servermain = Bukkit.createInventory(null, 9, "§9§lR-Hats");
    static {

        ItemStack stafflist = new ItemStack(Material.BEACON, 1);
        ItemMeta stafflist1 = stafflist.getItemMeta();
        stafflist1.setDisplayName("§9§lStaff Hats");
        stafflist.setItemMeta(stafflist1);

        ItemStack defaultlist = new ItemStack(Material.ENDER_CHEST, 1);
        ItemMeta defaultlist1 = defaultlist.getItemMeta();
        defaultlist1.setDisplayName("§b§lDefault Hats");
        defaultlist.setItemMeta(defaultlist1);

        ItemStack clear = new ItemStack(Material.LAVA_BUCKET, 1);
        ItemMeta clear1 = clear.getItemMeta();
        clear1.setDisplayName("§c§lClear Hat");
        clear.setItemMeta(clear1);

        MainMenu.servermain.setItem(0, defaultlist);
        MainMenu.servermain.setItem(8, clear);
        MainMenu.servermain.setItem(1, stafflist);
    }

    @EventHandler
    public void onInventoryClick(final InventoryClickEvent event) {
        final Player player = (Player) event.getWhoClicked();
        final Inventory inventory = event.getInventory();

        // Any open inventory with this exact title is treated as the menu, including one created
        // elsewhere with the same name.
        if (inventory.getName().equals(MainMenu.servermain.getName())) {

            // Shift clicks also count as left or right, and the number and drop keys are cancelled
            // too, so items cannot be moved out of the shared menu.
            if (event.isRightClick() || event.isLeftClick() || event.getClick().isKeyboardClick()) {
                event.setCancelled(true);
            }

            // Empty slots and unnamed items stop here, before a name is matched.
            if (event.getCurrentItem() == null || event.getCurrentItem().getType() == Material.AIR || event.getCurrentItem().getItemMeta().getDisplayName() == null) {
                return;
            }

            // Each check is a separate if matched by substring, and a refused player only gets a
            // message, with the click left cancelled by the guard above.
            if (event.getCurrentItem().getItemMeta().getDisplayName().contains("§b§lDefault Hats")) {
                if (!player.hasPermission("rhats.open.default")) {
                    player.sendMessage("§4You do not have permission");
                }
                else {
                    event.setCancelled(true);
                    // The menu is closed before the default list opens, so the two views do not
                    // overlap.
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1, 1);
                    player.openInventory(DefaultHats.server);
                }
            }
            if (event.getCurrentItem().getItemMeta().getDisplayName().contains("§c§lClear Hat")) {
                if (!player.hasPermission("rhats.open.clear")) {
                    player.sendMessage("§4You do not have permission");
                }
                else {
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
                    // Clearing empties the helmet slot whatever it held, armor included; the
                    // removed item is not put anywhere else.
                    player.getInventory().setHelmet(null);
                    player.sendMessage("§c§lHat was removed successfully!");
                }
            }
            // Needs rhats.open.staff, a separate node from the rhats.staff ones that StaffHats
            // checks for each hat.
            if (event.getCurrentItem().getItemMeta().getDisplayName().contains("§9§lStaff Hats")) {
                if (!player.hasPermission("rhats.open.staff")) {
                    player.sendMessage("§4You do not have permission");
                }
                else {
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1, 1);
                    player.openInventory(StaffHats.server);
                }
            }

        }
    }
}
