/*
 * Builds the nine-slot main menu once, in a static block, and routes clicks in it. Buttons are
 * told apart by their colored display names, and each button has its own permission. A permitted
 * click either opens the default, staff or player-head inventory, or empties the clicker's helmet
 * slot. The inventory is one object shared by every player, and the Player Heads button is placed
 * only when the PlayerNames config list is non-empty. The static block reads the config through
 * Event.getInstancia, so this class must first be touched after the plugin has set that instance.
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

public class MainMenu implements Listener {
	
	/**
	 * The title doubles as the menu's identity: click handlers compare inventory names, not
	 * inventory objects.
	 */
	public static Inventory servermain = Bukkit.createInventory(null, 9, ChatColor.BLUE + "" + ChatColor.BOLD + "R-Hats");
	
	@EventHandler
	 public void onInventoryClick(InventoryClickEvent event) {
	   Player player = (Player)event.getWhoClicked();
	   Inventory inventory = event.getInventory();
	   // Any inventory whose title equals this one is handled as the main menu.
	   if (inventory.getName().equals(servermain.getName())) {
	     // Left and right clicks, shift clicks included, and the number and drop keys are cancelled
	     // so nothing can be taken out of the menu.
	     if ((event.isRightClick()) || (event.isLeftClick()) || (event.getClick().isKeyboardClick()))
	       event.setCancelled(true);
	     if ((event.getCurrentItem() == null) || (event.getCurrentItem().getType() == Material.AIR) || (event.getCurrentItem().getItemMeta().getDisplayName() == null))
	       return; 
	     // Matching uses contains on the name with its color codes, so the button names built in
	     // the static block must keep exactly these colors; a denied click only gets a message, as
	     // the click was already cancelled above.
	     if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.AQUA + "" + ChatColor.BOLD + "Default Hats")) {
	    	if (!(player.hasPermission("rhats.open.default"))) {
	    	   player.sendMessage(ChatColor.DARK_RED + "You do not have permission");
	    	} else {
	       event.setCancelled(true);
	       player.closeInventory();
	       player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1.0F, 1.0F);
	       player.openInventory(DefaultHats.server);
	    	}
	     }
	     if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.BLUE + "" + ChatColor.BOLD + "Staff Hats")) {
	    	if (!(player.hasPermission("rhats.open.staff"))) {
	    	   player.sendMessage(ChatColor.DARK_RED + "You do not have permission");
	    	} else {
	       event.setCancelled(true);
	       player.closeInventory();
	       player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1.0F, 1.0F);
	       player.openInventory(StaffHats.server);
	    	}
	     }
	     if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.RED + "" + ChatColor.BOLD + "Player Heads")) {
	    	if (!(player.hasPermission("rhats.open.playerheads"))) {
	    	   player.sendMessage(ChatColor.DARK_RED + "You do not have permission");
	    	} else {
	       event.setCancelled(true);
	       player.closeInventory();
	       player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1.0F, 1.0F);
	       player.openInventory(PlayerHeads.server);
	    	}
	     }
	     if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.RED + "" + ChatColor.BOLD + "Clear Hat")) {
	    	if (!(player.hasPermission("rhats.open.clear"))) {
	    	   player.sendMessage(ChatColor.DARK_RED + "You do not have permission");
	    	} else {
	       event.setCancelled(true);
	       player.closeInventory();
	       player.playSound(player.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
	       // Empties the helmet slot whatever it held, not only hats handed out by these menus.
	       player.getInventory().setHelmet(null);
	       player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Hat was removed successfully!");
	    	}
	     }
	   }
	 }
	
	static {
		   ItemStack stafflist = new ItemStack(Material.BEACON, 1);
		   ItemMeta stafflist1 = stafflist.getItemMeta();
		   stafflist1.setDisplayName(ChatColor.BLUE + "" + ChatColor.BOLD + "Staff Hats");
		   stafflist.setItemMeta(stafflist1);
		   // Stays null when PlayerNames is empty; slot 2 is then left unset below.
		   ItemStack skulllist = null;
		   if ((!Event.getInstancia().getConfig().getStringList("PlayerNames").isEmpty()) || (Event.getInstancia().getConfig().getStringList("PlayerNames").size() > 53)) {
		   skulllist = new ItemStack(Material.SKULL_ITEM, 1);
		   skulllist.setDurability((short)3);
		   ItemMeta skulllist1 = skulllist.getItemMeta();
		   skulllist1.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Player Heads");
		   skulllist.setItemMeta(skulllist1);
		   }
		   ItemStack defaultlist = new ItemStack(Material.ENDER_CHEST, 1);
		   ItemMeta defaultlist1 = defaultlist.getItemMeta();
		   defaultlist1.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Default Hats");
		   defaultlist.setItemMeta(defaultlist1);
		   ItemStack clear = new ItemStack(Material.LAVA_BUCKET, 1);
		   ItemMeta clear1 = clear.getItemMeta();
		   clear1.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Clear Hat");
		   clear.setItemMeta(clear1);
		   // Layout: Default Hats in slot 0, Staff Hats in 1, Player Heads in 2 when present and
		   // Clear Hat in 8; slots 3 to 7 stay empty.
		   servermain.setItem(0, defaultlist); 
		   servermain.setItem(1, stafflist);
		   if (!Event.getInstancia().getConfig().getStringList("PlayerNames").isEmpty()) servermain.setItem(2, skulllist);
		   servermain.setItem(8, clear);
		 }
}
