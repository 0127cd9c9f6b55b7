// Stand-in for the Bukkit API, not the real one: only what this plug-in and the stand-in server call.
package org.bukkit.inventory;

/** What owns an inventory; the plug-in's menus have none. */
public interface InventoryHolder {
}
