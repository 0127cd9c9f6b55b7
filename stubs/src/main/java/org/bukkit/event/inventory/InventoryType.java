// Stand-in for the Bukkit API, not the real one: only what this plug-in and the stand-in server call.
package org.bukkit.event.inventory;

public final class InventoryType {

    private InventoryType() {
    }

    /** What kind of slot was clicked: a menu's own slot, or one the player wears. */
    public enum SlotType {
        CONTAINER, ARMOR
    }
}
