// Stand-in for the Bukkit API, not the real one: only what this plug-in and the stand-in server call.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collections;
import java.util.Map;

import org.bukkit.Bukkit;
import org.yaml.snakeyaml.Yaml;

/** Loads a plug-in as a server does: plugin.yml, its main class, its data folder, onEnable. */
public final class JavaPluginLoader {

    private JavaPluginLoader() {
    }

    /** Loads the plug-in jar in a class loader of its own. */
    public static JavaPlugin load(File jar, File pluginsFolder) throws Exception {
        URL[] urls = {jar.toURI().toURL()};
        return load(new URLClassLoader(urls, JavaPluginLoader.class.getClassLoader()), pluginsFolder);
    }

    /** Loads the plug-in whose plugin.yml the class loader holds; its data folder is pluginsFolder/name. */
    @SuppressWarnings("unchecked")
    public static JavaPlugin load(ClassLoader classLoader, File pluginsFolder) throws Exception {
        Map<String, Object> description;
        try (InputStream in = classLoader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new FileNotFoundException("plugin.yml");
            }
            description = new Yaml().load(in);
        }
        String name = String.valueOf(description.get("name"));
        Class<?> main = Class.forName(String.valueOf(description.get("main")), true, classLoader);
        JavaPlugin plugin = main.asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
        Object commands = description.get("commands");
        plugin.init(name, new File(pluginsFolder, name), classLoader,
                commands instanceof Map ? ((Map<String, ?>) commands).keySet() : Collections.<String>emptySet());
        Bukkit.getServer().notice("Enabling " + name + " " + description.get("version"));
        plugin.onEnable();
        return plugin;
    }
}
