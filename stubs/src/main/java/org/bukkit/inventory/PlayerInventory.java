// Stand-in for the Bukkit API, not the real one: only what this plug-in and the stand-in server call.
package org.bukkit.inventory;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/** A player's 36 storage slots and helmet; the server is told when the helmet changes. */
public class PlayerInventory extends Inventory {

    private final Player holder;
    private ItemStack helmet;

    public PlayerInventory(Player holder) {
        super(36, "Inventory");
        this.holder = holder;
    }

    public ItemStack getHelmet() {
        return helmet;
    }

    public void setHelmet(ItemStack helmet) {
        if (helmet != this.helmet) {
            Bukkit.getServer().notice(holder.getName() + "'s helmet: " + (helmet == null ? "empty" : helmet));
        }
        this.helmet = helmet;
    }
}
