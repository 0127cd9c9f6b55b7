// Stand-in for the Bukkit API, not the real one: only what this plug-in and the stand-in server call.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * A plug-in's main class. Its config is config.yml in its data folder, over the config.yml that
 * its jar holds.
 */
public abstract class JavaPlugin {

    private String name;
    private File dataFolder;
    private ClassLoader classLoader;
    private Set<String> commands;
    private FileConfiguration config;

    final void init(String name, File dataFolder, ClassLoader classLoader, Set<String> commands) {
        this.name = name;
        this.dataFolder = dataFolder;
        this.classLoader = classLoader;
        this.commands = commands;
    }

    public void onEnable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public final String getName() {
        return name;
    }

    public final Server getServer() {
        return Bukkit.getServer();
    }

    /** The command of that name that plugin.yml declares, or null. */
    public final Command getCommand(String name) {
        return commands.contains(name) ? new Command(name) : null;
    }

    private File configFile() {
        return new File(dataFolder, "config.yml");
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            try {
                config = new FileConfiguration(configFile(), classLoader.getResourceAsStream("config.yml"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Copies the jar's config.yml into the data folder, unless a config.yml is there already. */
    public void saveDefaultConfig() {
        if (configFile().exists()) {
            return;
        }
        try (InputStream in = classLoader.getResourceAsStream("config.yml")) {
            dataFolder.mkdirs();
            Files.copy(in, configFile().toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
