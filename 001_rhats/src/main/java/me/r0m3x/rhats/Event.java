/*
 * Runs as the plugin's main class: on enable it stores itself in a static field, writes default
 * config values and registers itself and three menu listeners. Players reach the shared main menu
 * by right-clicking with a configured item in an enabled world or by a command. Another handler
 * cancels left clicks on filled armor slots.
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
     * Set at the start of onEnable; getInstancia returns null before that.
     */
    public static Event instancia = null;

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        String world = e.getPlayer().getWorld().getName();
        // The world name must appear in the EnabledWorlds list; a missing key gives an empty list,
        // so no menu opens.
        if (Event.getInstancia().getConfig().getStringList("EnabledWorlds").contains(world))
        {
            if ((e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction() == Action.RIGHT_CLICK_BLOCK))) {
                if (p.hasPermission("rhats.rightclick")) {
                    // GUIOpenItemID is read as a numeric legacy material ID; an ID with no
                    // material gives null, which no held item's type equals.
                    if (p.getItemInHand().getType() == Material.getMaterial(Event.getInstancia().getConfig().getInt("GUIOpenItemID"))) {
                        p.openInventory(MainMenu.servermain);
                        p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 1);
                    }
                }
            }

        }
    }

    @EventHandler(ignoreCancelled = true)
    public void onArmorSlot(InventoryClickEvent event) {
        // Only left clicks on an armor slot holding a non-air item are cancelled; right clicks and
        // clicks on an empty armor slot pass.
        if(event.getClick().isLeftClick() && event.getSlotType().equals(InventoryType.SlotType.ARMOR) && !event.getCurrentItem().getType().equals(Material.AIR)){
            event.setCancelled(true);
        }
    }


    @Override
    public void onEnable() {

        Event.instancia = this;

        // Copies defaults from the bundled config into the live one and saves it, so keys such as
        // EnabledWorlds exist on first run.
        getConfig().options().copyDefaults(true);
        saveConfig();

        Bukkit.getServer().getPluginManager().registerEvents(this, this);

        PluginManager pm = Event.instancia.getServer().getPluginManager();

        // Constructing MainMenu and StaffHats loads those classes, whose static code builds and
        // fills their shared inventories.
        pm.registerEvents(new StaffHats(), Event.instancia);
        pm.registerEvents(new DefaultHats(), Event.instancia);
        pm.registerEvents(new MainMenu(), Event.instancia);

    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;

            if (!(sender instanceof Player)) {
                sender.sendMessage(ChatColor.RED + "Error! Please check the log or report to me on bukkit!");
                return true;
            }
            // Any other command routed here opens the menu with no permission check.
            if (cmd.getName().equalsIgnoreCase("hat")) {
                if (p.hasPermission("rhats.open")) {
                    p.openInventory(MainMenu.servermain);
                    p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 1);
                }
            }
            else {

                p.openInventory(MainMenu.servermain);
                p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 1);

            }
            return true;
        }
        // Non-player senders get false, so Bukkit shows the command's usage text.
        return false;
    }

    public static Event getInstancia() {
        return instancia;
    }
}
