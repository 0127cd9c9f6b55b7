/*
 * Builds a 54-slot inventory with one head per name in the PlayerNames config list, and a Menu
 * button in the last slot. Each head's slot is that name's position in the list. A click is
 * compared by display name against every configured name. A match by a player with
 * rhats.playerheads puts a fresh head owned by that name on the clicker's helmet. The list is read
 * once when the class loads, so the inventory keeps that snapshot, while clicks reread the list
 * each time.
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
import org.bukkit.inventory.meta.SkullMeta;

public class PlayerHeads implements Listener {

  public static Inventory server = Bukkit.createInventory(null, 54, ChatColor.RED + "" + ChatColor.BOLD + "Player Heads");
  
  @EventHandler
  public void onInventoryClick(InventoryClickEvent event) {
    Player player = (Player)event.getWhoClicked();
    Inventory inventory = event.getInventory();
    // The inventory is recognised by its title, as in the other menus.
    if (inventory.getName().equals(server.getName())) {
      if ((event.isRightClick()) || (event.isLeftClick()) || (event.getClick().isKeyboardClick()))
        event.setCancelled(true);
      if ((event.getCurrentItem() == null) || (event.getCurrentItem().getType() == Material.AIR) || (event.getCurrentItem().getItemMeta().getDisplayName() == null))
        return;
      // The Menu test sits inside this loop, so it runs on the first pass and its return ends the
      // loop.
      for (String playername : Event.getInstancia().getConfig().getStringList("PlayerNames"))
      {
        if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.RED + "" + ChatColor.BOLD + playername + "'s Head")) {
          if (!player.hasPermission("rhats.playerheads")) {
            player.sendMessage(ChatColor.DARK_RED + "You do not have permission");
          } else {
            // A new head is built rather than handing over the clicked one, so the menu keeps its
            // copy for other players.
            ItemStack playerheads = new ItemStack(Material.SKULL_ITEM, 1);
            ItemMeta playerheads1 = playerheads.getItemMeta();
            playerheads.setDurability((short)3);
            playerheads1.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + playername + "'s Head");
            playerheads.setItemMeta(playerheads1);
            // The name is stored first, then the meta is fetched again as SkullMeta to set the
            // owner and stored again, so the item ends with both.
            SkullMeta sm = (SkullMeta)playerheads.getItemMeta();
            sm.setOwner(playername);
            playerheads.setItemMeta(sm);
            event.setCancelled(true);
            player.closeInventory();
            player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1.0F, 1.0F);
            player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1.0F, 1.0F);
            player.getInventory().setHelmet(playerheads);
          }
         
        }
        if (event.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.AQUA + "" + ChatColor.BOLD + "Menu")) {
         	 if (!player.hasPermission("rhats.open")) {
                  player.sendMessage(ChatColor.DARK_RED + "You do not have permission");
               }else{
            player.openInventory(MainMenu.servermain);
            player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 1.0F, 1.0F);
            player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 1.0F, 1.0F);
          }
          return;
        }
      }
    }
  }
  static {
		 for (String playername : Event.getInstancia().getConfig().getStringList("PlayerNames")) {
		 // indexOf gives a name's first position, so duplicates share one slot: for the list A, B,
		 // A both A heads go to slot 0 and slot 2 stays empty.
		 int index = Event.getInstancia().getConfig().getStringList("PlayerNames").indexOf(playername);
		 ItemStack is = new ItemStack(Material.SKULL_ITEM);
		 ItemMeta im = is.getItemMeta();
		 is.setDurability((short)3);
		 im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + playername + "'s Head");
		 is.setItemMeta(im);
		 SkullMeta sm = (SkullMeta)is.getItemMeta();
		 sm.setOwner(playername);
		 is.setItemMeta(sm);
		 // Only indexes 0 to 53 exist in the 54-slot inventory; larger ones are skipped.
		 if (index < 54) server.setItem(index, is);
		 } ItemStack menu = new ItemStack(Material.NETHER_STAR, 1);
		   ItemMeta menu1 = menu.getItemMeta();
		   menu1.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Menu");
		   menu.setItemMeta(menu1);
		   // Written after the heads, so a name at index 53 is replaced by the Menu button; names
		   // past it have no slot and get no head.
		   server.setItem(53, menu);
	 	 }
}
