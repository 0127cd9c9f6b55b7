// Stand-in for the Bukkit API, not the real one: only what this plug-in and the stand-in server call.
package org.bukkit;

public enum Sound {
    FIREWORK_TWINKLE, FIREWORK_TWINKLE2, LEVEL_UP
}
