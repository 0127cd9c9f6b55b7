/*
 * Plugin entry point: on enable it stores itself in a static field, writes the default config and
 * registers itself and the four menu listeners. Players reach the shared main menu in two ways.
 * One is the hat command. The other is a right click with the configured item in a world listed
 * under EnabledWorlds. Both routes play a level-up sound. It also cancels left clicks on occupied
 * armor slots, so worn hats cannot be picked out by left clicking.
 */
package me.r0m3x.rhats;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Event extends JavaPlugin implements Listener {
  
    /**
     * Set in onEnable and read through getInstancia by the menu classes' static blocks to reach
     * the config; it is null before onEnable runs.
     */
    public static Event instancia = null;
  
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
      Player p = e.getPlayer();
      String world = e.getPlayer().getWorld().getName();
      // Only worlds named in the EnabledWorlds list qualify; a missing list reads as empty, so the
      // item then opens nothing anywhere.
      if(getConfig().getStringList("EnabledWorlds").contains(world)){
      if ((e.getAction() == Action.RIGHT_CLICK_AIR) || (e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
        if (p.hasPermission("rhats.rightclick")) {
          // The open item is matched by the numeric ID in GUIOpenItemID, turned into a Material
          // with getMaterial(int).
          if (p.getItemInHand().getType() == Material.getMaterial(getConfig().getInt("GUIOpenItemID"))) {
            p.openInventory(MainMenu.servermain);
            p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 1);
          }
        }
      }
      }
    }
    
    @EventHandler(ignoreCancelled = true)
    public void onArmorSlot(InventoryClickEvent event)
    {
        if (event.getClick().isLeftClick()) {
            if (event.getSlotType().equals(InventoryType.SlotType.ARMOR)) {
                // Only occupied armor slots are locked; left clicking an empty armor slot is not
                // cancelled.
                if (!event.getCurrentItem().getType().equals(Material.AIR)) {
                    event.setCancelled(true);
                }
            }
        }
    }
    
    
    public void onEnable(){
        
    	// Must come before the listeners are constructed: creating them runs their static blocks,
    	// which read the config through getInstancia.
    	instancia = this;
        saveDefaultConfig();
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        final PluginManager pm = Event.instancia.getServer().getPluginManager();
        pm.registerEvents(new StaffHats(), Event.instancia);   
        pm.registerEvents(new PlayerHeads(), Event.instancia);
        pm.registerEvents(new DefaultHats(), Event.instancia);
        pm.registerEvents(new MainMenu(), Event.instancia);
    }
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
    	if(cmd.getName().equalsIgnoreCase("hat")){
    		if (sender instanceof Player) {
            Player p = (Player)sender;
        	   if (p.hasPermission("rhats.open")){
        		   p.openInventory(MainMenu.servermain);  
                   p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 1);
        	   } else {
        		   p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&9&lR-Hats&8] &4No permission!"));
        	   }
    		}
    		else{
    			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&9&lR-Hats&8] &4This is a player only command!"));
    		}
    		// Returns true for hat whether or not the sender was allowed, so Bukkit shows no usage
    		// text; any other command returns false.
    		return true;
    	}
    	return false;
    }
    public static Event getInstancia()
    {
    	return Event.instancia;
    }
}
