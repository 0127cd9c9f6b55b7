// Stand-in for the Bukkit API, not the real one: only what this plug-in and the stand-in server call.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent {

    private final Player player;
    private final Action action;

    public PlayerInteractEvent(Player player, Action action) {
        this.player = player;
        this.action = action;
    }

    public Player getPlayer() {
        return player;
    }

    public Action getAction() {
        return action;
    }
}
