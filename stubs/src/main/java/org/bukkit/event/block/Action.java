// Stand-in for the Bukkit API, not the real one: only what this plug-in and the stand-in server call.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
