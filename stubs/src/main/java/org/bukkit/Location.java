// Stand-in for the Bukkit API, not the real one: only what this plug-in and the stand-in server call.
package org.bukkit;

/** Where a sound is played; the stand-in has no coordinates. */
public class Location {
}
