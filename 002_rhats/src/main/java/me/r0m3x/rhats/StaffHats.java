/*
 * Fills a 54-slot inventory with seven block hats and a Menu button once, at class load, and turns
 * clicks in it into helmets. Each hat is recognised by its aqua display name and guarded by its
 * own rhats.staff permission. When the click is permitted, a new one-item stack with the same name
 * is built, the menu closes, two firework sounds play and the stack goes into the clicker's helmet
 * slot. The Menu button checks rhats.open and reopens the shared main menu. The names set in the
 * static block and those tested in the click handler must match exactly, as they are the only link
 * between a slot and its action.
 */
package me.r0m3x.rhats;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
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
   * One inventory shared by all players; the handler identifies it by this title.
   */
  public static Inventory server = Bukkit.createInventory(null, 54, ChatColor.BLUE + "" + ChatColor.BOLD + "Staff Hats");
	
  static {
		 // Hat names are aqua without bold, while the Menu name has bold between aqua and the
		 // word, so no hat test of the form aqua plus word can match the Menu button.
		 ItemStack dragonegg = new ItemStack(Material.DRAGON_EGG, 1);
		 ItemMeta dragonegg1 = dragonegg.getItemMeta();
		 dragonegg1.setDisplayName(ChatColor.AQUA + "Dragon Egg");
		 dragonegg.setItemMeta(dragonegg1);
		 ItemStack cobweb = new ItemStack(Material.WEB, 1);
		 ItemMeta cobweb1 = cobweb.getItemMeta();
		 cobweb1.setDisplayName(ChatColor.AQUA + "Cobweb");
		 cobweb.setItemMeta(cobweb1);
		 ItemStack snowslab = new ItemStack(Material.SNOW, 1);
		 ItemMeta snowslab1 = snowslab.getItemMeta();
		 snowslab1.setDisplayName(ChatColor.AQUA + "Snow");
		 snowslab.setItemMeta(snowslab1);
		 ItemStack fire = new ItemStack(Material.FIRE, 1);
		 ItemMeta fire1 = fire.getItemMeta();
		 fire1.setDisplayName(ChatColor.AQUA + "Fire");
		 fire.setItemMeta(fire1);
		 ItemStack ironbars = new ItemStack(Material.IRON_FENCE, 1);
		 ItemMeta ironbars1 = ironbars.getItemMeta();
		 ironbars1.setDisplayName(ChatColor.AQUA + "Iron Bars");
		 ironbars.setItemMeta(ironbars1);
		 ItemStack hopper = new ItemStack(Material.HOPPER, 1);
		 ItemMeta hopper1 = hopper.getItemMeta();
		 hopper1.setDisplayName(ChatColor.AQUA + "Hopper");
		 hopper.setItemMeta(hopper1);
		 ItemStack carpet = new ItemStack(Material.CARPET, 1);
		 ItemMeta carpet1 = carpet.getItemMeta();
		 carpet1.setDisplayName(ChatColor.AQUA + "Carpet");
		 carpet.setItemMeta(carpet1);
		 ItemStack menu = new ItemStack(Material.NETHER_STAR, 1);
		   ItemMeta menu1 = menu.getItemMeta();
		   menu1.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Menu");
		   menu.setItemMeta(menu1);
		 // Layout: hats in slots 0 to 6 in this order, Fire last, and the Menu button in 53, the
		 // last of the 54 slots.
		 server.setItem(0, dragonegg);
		 server.setItem(1, cobweb);
		 server.setItem(2, snowslab);
		 server.setItem(3, ironbars);
		 server.setItem(4, hopper);
		 server.setItem(5, carpet);
		 server.setItem(6, fire);
		 server.setItem(53, menu);
		 }
  
  @EventHandler
  public void onInventoryClick(InventoryClickEvent event) {
    Player player = (Player)event.getWhoClicked();
    Inventory inventory = event.getInventory();
    if (inventory.getName().equals(server.getName())) {
      // Left and right clicks, shift clicks included, and the number and drop keys are cancelled
      // so menu items cannot be taken.
      if ((event.isRightClick()) || (event.isLeftClick()) || (event.getClick().isKeyboardClick()))
        event.setCancelled(true);
      // Empty slots and unnamed items are ignored before any display name is matched.
      if ((event.getCurrentItem() == null) || (event.getCurrentItem().getType() == Material.AIR) || (event.getCurrentItem().getItemMeta().getDisplayName() == null))
        return;
      // The tests are separate ifs, not else-if, so a name containing two of these strings would
      // fire both branches; none of the seven names contains another.
      if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.AQUA + "Dragon Egg")) {
        // A denied click only gets a message; the cancel above already keeps the item in the menu,
        // which stays open.
        if (!player.hasPermission("rhats.staff.dragonegg")) {
          player.sendMessage(ChatColor.DARK_RED + "You do not have permission");
        } else {
          // A fresh stack is handed out instead of the clicked one, so the menu slot keeps its
          // item for the next player.
          ItemStack dragonegg = new ItemStack(Material.DRAGON_EGG, 1);
          ItemMeta dragonegg1 = dragonegg.getItemMeta();
          dragonegg1.setDisplayName(ChatColor.AQUA + "Dragon Egg");
          dragonegg.setItemMeta(dragonegg1);
          // Cancelling here also covers click kinds the general check lets through, such as a
          // middle click, before the hat is given.
          event.setCancelled(true);
          // The menu is closed before the helmet is set.
          player.closeInventory();
          player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1.0F, 1.0F);
          player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1.0F, 1.0F);
          // setHelmet overwrites the helmet slot; nothing here moves the previous helmet anywhere
          // else.
          player.getInventory().setHelmet(dragonegg);
        }
       
      }
      if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.AQUA + "Cobweb")) {
        if (!player.hasPermission("rhats.staff.cobweb")) {
          player.sendMessage(ChatColor.DARK_RED + "You do not have permission");
        } else {
          ItemStack cobweb = new ItemStack(Material.WEB, 1);
          ItemMeta cobweb1 = cobweb.getItemMeta();
          cobweb1.setDisplayName(ChatColor.AQUA + "Cobweb");
          cobweb.setItemMeta(cobweb1);
          event.setCancelled(true);
          player.closeInventory();
          player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1.0F, 1.0F);
          player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1.0F, 1.0F);
          player.getInventory().setHelmet(cobweb);
        }
      }
      // Snow uses the same steps as the other hats: permission rhats.staff.snow, new stack, close,
      // sounds, helmet.
      if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.AQUA + "Snow")) {
        if (!player.hasPermission("rhats.staff.snow")) {
          player.sendMessage(ChatColor.DARK_RED + "You do not have permission");
        } else {
          ItemStack snow = new ItemStack(Material.SNOW, 1);
          ItemMeta snow1 = snow.getItemMeta();
          snow1.setDisplayName(ChatColor.AQUA + "Snow");
          snow.setItemMeta(snow1);
          event.setCancelled(true);
          player.closeInventory();
          player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1.0F, 1.0F);
          player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1.0F, 1.0F);
          player.getInventory().setHelmet(snow);
        }
      }
      // The Fire hat is built from Material.FIRE with the same name as its menu item, so the worn
      // hat also shows "Fire" in aqua.
      if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.AQUA + "Fire")) {
        if (!player.hasPermission("rhats.staff.fire")) {
          player.sendMessage(ChatColor.DARK_RED + "You do not have permission");
        } else {
          ItemStack fire = new ItemStack(Material.FIRE, 1);
          ItemMeta fire1 = fire.getItemMeta();
          fire1.setDisplayName(ChatColor.AQUA + "Fire");
          fire.setItemMeta(fire1);
          event.setCancelled(true);
          player.closeInventory();
          player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1.0F, 1.0F);
          player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1.0F, 1.0F);
          player.getInventory().setHelmet(fire);
        }
      }
      if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.AQUA + "Iron Bars")) {
        if (!player.hasPermission("rhats.staff.ironbars")) {
          player.sendMessage(ChatColor.DARK_RED + "You do not have permission");
        } else {
          ItemStack ironbars = new ItemStack(Material.IRON_FENCE, 1);
          ItemMeta ironbars1 = ironbars.getItemMeta();
          ironbars1.setDisplayName(ChatColor.AQUA + "Iron Bars");
          ironbars.setItemMeta(ironbars1);
          event.setCancelled(true);
          player.closeInventory();
          player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1.0F, 1.0F);
          player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1.0F, 1.0F);
          player.getInventory().setHelmet(ironbars);
        }
      }
      // Hopper and Carpet follow the same pattern, each with its own rhats.staff permission.
      if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.AQUA + "Hopper")) {
    	  if (!player.hasPermission("rhats.staff.hopper")) {
    	          player.sendMessage(ChatColor.DARK_RED + "You do not have permission");
    	        } else {
          ItemStack hopper = new ItemStack(Material.HOPPER, 1);
          ItemMeta hopper1 = hopper.getItemMeta();
          hopper1.setDisplayName(ChatColor.AQUA + "Hopper");
          hopper.setItemMeta(hopper1);
          event.setCancelled(true);
          player.closeInventory();
          player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1.0F, 1.0F);
          player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1.0F, 1.0F);
          player.getInventory().setHelmet(hopper);
        }
      }
      if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.AQUA + "Carpet")) {
    	  if (!player.hasPermission("rhats.staff.carpet")) {
    	          player.sendMessage(ChatColor.DARK_RED + "You do not have permission");
    	        } else {
          ItemStack carpet = new ItemStack(Material.CARPET, 1);
          ItemMeta carpet1 = carpet.getItemMeta();
          carpet1.setDisplayName(ChatColor.AQUA + "Carpet");
          carpet.setItemMeta(carpet1);
          event.setCancelled(true);
          player.closeInventory();
          player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1.0F, 1.0F);
          player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1.0F, 1.0F);
          player.getInventory().setHelmet(carpet);
        }
      }
      // Matches only the bold aqua Menu name, which none of the hat names contain.
      if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.AQUA + "" + ChatColor.BOLD + "Menu")) {
        if (!player.hasPermission("rhats.open")) {
          player.sendMessage(ChatColor.DARK_RED + "You do not have permission");
        } else {
          // Opening the main menu replaces this inventory in the player's view, so it is not
          // closed first; the click was already cancelled above for left, right and keyboard
          // clicks.
          player.openInventory(MainMenu.servermain);
          player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1.0F, 1.0F);
          player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1.0F, 1.0F);
         }
      }
    }
  }
}
