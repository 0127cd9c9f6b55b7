// Stand-in for the Bukkit API, not the real one: only what this plug-in and the stand-in server call.
package org.bukkit.inventory;

/** A titled row of slots; an empty slot holds null. */
public class Inventory {

    private final String name;
    private final ItemStack[] contents;

    public Inventory(int size, String name) {
        this.name = name;
        this.contents = new ItemStack[size];
    }

    public String getName() {
        return name;
    }

    public ItemStack getItem(int index) {
        return contents[index];
    }

    public void setItem(int index, ItemStack item) {
        contents[index] = item;
    }

    /** Puts the stack in the first empty slot; a full inventory keeps nothing of it. */
    public void addItem(ItemStack item) {
        for (int i = 0; i < contents.length; i++) {
            if (contents[i] == null) {
                contents[i] = item;
                return;
            }
        }
    }

    /** Takes as many items as each stack's amount from the stacks that are similar to it. */
    public void removeItem(ItemStack... items) {
        for (ItemStack item : items) {
            int left = item.getAmount();
            for (int i = 0; i < contents.length && left > 0; i++) {
                if (contents[i] != null && contents[i].isSimilar(item)) {
                    int taken = Math.min(left, contents[i].getAmount());
                    left -= taken;
                    contents[i].setAmount(contents[i].getAmount() - taken);
                    if (contents[i].getAmount() == 0) {
                        contents[i] = null;
                    }
                }
            }
        }
    }

    /** The title without colour codes, then each filled slot. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(org.bukkit.ChatColor.stripColor(name))
                .append(" (").append(contents.length).append(" slots)");
        for (int i = 0; i < contents.length; i++) {
            if (contents[i] != null) {
                text.append(System.lineSeparator()).append("  ").append(i).append(": ").append(contents[i]);
            }
        }
        return text.toString();
    }
}
