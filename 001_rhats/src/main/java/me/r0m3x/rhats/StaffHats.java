/*
 * Builds one shared 54-slot staff hat inventory holding seven block items in slots 0 to 6 and a
 * menu button in slot 53, and handles clicks in it. A click on a hat closes the menu and puts a
 * freshly built copy of that block on the player's head, provided the player has that hat's
 * rhats.staff permission. The button reopens MainMenu's shared menu when the player holds
 * rhats.open. The inventory and the clicked items are both told apart by their title and
 * display-name strings. The names set in the static block, the names tested in the handler and the
 * names given to the helmet copies must therefore agree.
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

public class StaffHats implements Listener {

    /**
     * Created at class load, which happens when Event.onEnable constructs this listener; its title
     * equals the Staff Hats button name in MainMenu's menu.
     */
    public static Inventory server = Bukkit.createInventory(null, 54, "§9§lStaff Hats");

    static {
        // Each display item gets a name that the click handler later matches; nothing fills slots
        // 7 to 52, which stay empty.
        ItemStack dragonegg = new ItemStack(Material.DRAGON_EGG, 1);
        ItemMeta dragonegg1 = dragonegg.getItemMeta();
        dragonegg1.setDisplayName("§bDragon Egg");
        dragonegg.setItemMeta(dragonegg1);

        ItemStack cobweb = new ItemStack(Material.WEB, 1);
        ItemMeta cobweb1 = cobweb.getItemMeta();
        cobweb1.setDisplayName("§bCobweb");
        cobweb.setItemMeta(cobweb1);

        ItemStack snowslab = new ItemStack(Material.SNOW, 1);
        ItemMeta snowslab1 = snowslab.getItemMeta();
        snowslab1.setDisplayName("§bSnow");
        snowslab.setItemMeta(snowslab1);

        ItemStack fire = new ItemStack(Material.FIRE, 1);
        ItemMeta fire1 = fire.getItemMeta();
        fire1.setDisplayName("§bFire");
        fire.setItemMeta(fire1);

        ItemStack ironbars = new ItemStack(Material.IRON_FENCE, 1);
        ItemMeta ironbars1 = ironbars.getItemMeta();
        ironbars1.setDisplayName("§bIron Bars");
        ironbars.setItemMeta(ironbars1);

        ItemStack hopper = new ItemStack(Material.HOPPER, 1);
        ItemMeta hopper1 = hopper.getItemMeta();
        hopper1.setDisplayName("§bHopper");
        hopper.setItemMeta(hopper1);

        ItemStack carpet = new ItemStack(Material.CARPET, 1);
        ItemMeta carpet1 = carpet.getItemMeta();
        carpet1.setDisplayName("§bCarpet");
        carpet.setItemMeta(carpet1);

        // The nether star is the way back, placed in slot 53, the last of the six rows.
        ItemStack menu = new ItemStack(Material.NETHER_STAR, 1);
        ItemMeta menu1 = menu.getItemMeta();
        menu1.setDisplayName("§b§lMenu");
        menu.setItemMeta(menu1);

        StaffHats.server.setItem(0, dragonegg);
        StaffHats.server.setItem(1, cobweb);
        StaffHats.server.setItem(2, snowslab);
        StaffHats.server.setItem(3, fire);
        StaffHats.server.setItem(4, ironbars);
        StaffHats.server.setItem(5, hopper);
        StaffHats.server.setItem(6, carpet);
        StaffHats.server.setItem(53, menu);
    }

    @EventHandler
    public void onInventoryClick(final InventoryClickEvent event) {
        final Player player = (Player) event.getWhoClicked();
        final Inventory inventory = event.getInventory();

        // Only clicks while an inventory with the staff title is open are handled; since the check
        // is by title, a different inventory given the same title would be handled the same way.
        if (inventory.getName().equals(StaffHats.server.getName())) {

            if (event.isRightClick() || event.isLeftClick() || event.getClick().isKeyboardClick()) {
                // Covers plain and shift clicks and the number and drop keys; other click types are
                // cancelled only inside a granted branch below.
                event.setCancelled(true);
            }

            // Empty slots, including 7 to 52, and unnamed items return here before a name is matched.
            if (event.getCurrentItem() == null || event.getCurrentItem().getType() == Material.AIR || event.getCurrentItem().getItemMeta().getDisplayName() == null) {
                return;
            }

            // Each hat has its own if and its own permission node; the tests are substring matches
            // and are not chained with else, so every branch is checked in turn.
            if (event.getCurrentItem().getItemMeta().getDisplayName().contains("§bDragon Egg")) {
                if (!player.hasPermission("rhats.staff.dragonegg")) {
                    // A refused click only sends a message: the guard above has already cancelled
                    // ordinary clicks, and the menu stays open.
                    player.sendMessage("§4You do not have permission");
                }
                else {
                    // A new stack is built instead of taking the clicked one, so the shown item
                    // stays in its slot of the shared menu for other players.
                    final ItemStack dragonegg = new ItemStack(Material.DRAGON_EGG, 1);
                    final ItemMeta dragonegg1 = dragonegg.getItemMeta();
                    dragonegg1.setDisplayName("§bDragon Egg");
                    dragonegg.setItemMeta(dragonegg1);
                    // The menu closes before the helmet is set, and both sounds are played to this
                    // player at their own location.
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1, 1);
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1, 1);
                    // setHelmet replaces whatever was on the head, armor or an earlier hat; that
                    // item is not moved anywhere else.
                    player.getInventory().setHelmet(dragonegg);
                }
            }
            if (event.getCurrentItem().getItemMeta().getDisplayName().contains("§bCobweb")) {
                if (!player.hasPermission("rhats.staff.cobweb")) {
                    player.sendMessage("§4You do not have permission");
                }
                else {
                    final ItemStack cobweb = new ItemStack(Material.WEB, 1);
                    final ItemMeta cobweb1 = cobweb.getItemMeta();
                    cobweb1.setDisplayName("§bCobweb");
                    cobweb.setItemMeta(cobweb1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1, 1);
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1, 1);
                    player.getInventory().setHelmet(cobweb);
                }
            }
            // The tested text must stay equal to the name set in the static block, or this item
            // stops responding to clicks.
            if (event.getCurrentItem().getItemMeta().getDisplayName().contains("§bSnow")) {
                if (!player.hasPermission("rhats.staff.snow")) {
                    player.sendMessage("§4You do not have permission");
                }
                else {
                    // The helmet copy repeats the menu item's material and name, so changing one
                    // hat means editing both the static block and this branch.
                    final ItemStack snow = new ItemStack(Material.SNOW, 1);
                    final ItemMeta snow1 = snow.getItemMeta();
                    snow1.setDisplayName("§bSnow");
                    snow.setItemMeta(snow1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1, 1);
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1, 1);
                    player.getInventory().setHelmet(snow);
                }
            }
            if (event.getCurrentItem().getItemMeta().getDisplayName().contains("§bFire")) {
                if (!player.hasPermission("rhats.staff.fire")) {
                    player.sendMessage("§4You do not have permission");
                }
                else {
                    final ItemStack fire = new ItemStack(Material.FIRE, 1);
                    final ItemMeta fire1 = fire.getItemMeta();
                    fire1.setDisplayName("§bFire");
                    fire.setItemMeta(fire1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1, 1);
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1, 1);
                    player.getInventory().setHelmet(fire);
                }
            }
            // Iron Bars uses IRON_FENCE, the same material given to the display item in slot 4.
            if (event.getCurrentItem().getItemMeta().getDisplayName().contains("§bIron Bars")) {
                if (!player.hasPermission("rhats.staff.ironbars")) {
                    player.sendMessage("§4You do not have permission");
                }
                else {
                    final ItemStack ironbars = new ItemStack(Material.IRON_FENCE, 1);
                    final ItemMeta ironbars1 = ironbars.getItemMeta();
                    ironbars1.setDisplayName("§bIron Bars");
                    ironbars.setItemMeta(ironbars1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1, 1);
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1, 1);
                    player.getInventory().setHelmet(ironbars);
                }
            }
            if (event.getCurrentItem().getItemMeta().getDisplayName().contains("§bHopper")) {
                if (!player.hasPermission("rhats.staff.hopper")) {
                    player.sendMessage("§4You do not have permission");
                }
                else {
                    final ItemStack hopper = new ItemStack(Material.HOPPER, 1);
                    final ItemMeta hopper1 = hopper.getItemMeta();
                    hopper1.setDisplayName("§bHopper");
                    hopper.setItemMeta(hopper1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1, 1);
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1, 1);
                    player.getInventory().setHelmet(hopper);
                }
            }
            // Carpet is built from only a material and an amount, with no data value, so the piece
            // shown and the piece worn both use the default variant.
            if (event.getCurrentItem().getItemMeta().getDisplayName().contains("§bCarpet")) {
                if (!player.hasPermission("rhats.staff.carpet")) {
                    player.sendMessage("§4You do not have permission");
                }
                else {
                    final ItemStack carpet = new ItemStack(Material.CARPET, 1);
                    final ItemMeta carpet1 = carpet.getItemMeta();
                    carpet1.setDisplayName("§bCarpet");
                    carpet.setItemMeta(carpet1);
                    event.setCancelled(true);
                    player.closeInventory();
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1, 1);
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1, 1);
                    player.getInventory().setHelmet(carpet);
                }
            }
            // The menu button needs rhats.open, the same node the hat command checks, and does not
            // close first: opening the main menu replaces this view directly.
            if (event.getCurrentItem().getItemMeta().getDisplayName().contains("§b§lMenu")) {
                if (!player.hasPermission("rhats.open")) {
                    player.sendMessage("§4You do not have permission");
                }
                else {
                    // No explicit cancel here; the guard above already cancelled left, right and
                    // keyboard clicks on this button.
                    player.openInventory(MainMenu.servermain);
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1, 1);
                    player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1, 1);
                }
            }
        }
    }
}
