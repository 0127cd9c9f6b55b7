// Stand-in for the Bukkit API, not the real one: only what this plug-in and the stand-in server call.
package org.bukkit.event;

/** A class whose @EventHandler methods the plug-in manager calls. */
public interface Listener {
}
