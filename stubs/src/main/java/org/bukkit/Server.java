// Stand-in for the Bukkit API, not the real one: only what this plug-in and the stand-in server call.
package org.bukkit;

import java.io.PrintStream;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

/**
 * The host's side: its plug-in manager, its console, and the stream where it tells what a player
 * or the console would notice.
 */
public class Server {

    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager(this);
    private final CommandSender console = message -> notice("Console sees: " + ChatColor.stripColor(message));

    public Server(PrintStream out) {
        this.out = out;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public void notice(String line) {
        out.println(line);
    }
}
