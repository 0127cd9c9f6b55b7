// Stand-in for the Bukkit API, not the real one: only what this plug-in and the stand-in server call.
package org.bukkit.inventory;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

    private final Material type;
    private int amount;
    private short durability;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    /** A copy of the stack's meta, a SkullMeta for a skull; changes show only after setItemMeta. */
    public ItemMeta getItemMeta() {
        if (meta != null) {
            return meta.clone();
        }
        return type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : itemMeta.clone();
        return true;
    }

    /** The same item but for the amount: type, durability and meta. */
    public boolean isSimilar(ItemStack stack) {
        return stack != null && type == stack.type && durability == stack.durability
                && getItemMeta().equals(stack.getItemMeta());
    }

    @Override
    public String toString() {
        ItemMeta itemMeta = getItemMeta();
        String name = itemMeta.getDisplayName();
        String owner = itemMeta instanceof SkullMeta ? ((SkullMeta) itemMeta).getOwner() : null;
        return amount + " " + type + (durability == 0 ? "" : ":" + durability)
                + (name == null ? "" : " \"" + ChatColor.stripColor(name) + "\"")
                + (owner == null ? "" : ", owner " + owner);
    }
}
