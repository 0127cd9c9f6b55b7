// Stand-in for the Bukkit API, not the real one: only what this plug-in and the stand-in server call.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.event.Cancellable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Keeps each registered @EventHandler method and hands events to them in registration order. */
public class PluginManager {

    private final Server server;
    private final List<Handler> handlers = new ArrayList<>();

    public PluginManager(Server server) {
        this.server = server;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (annotation != null && method.getParameterCount() == 1) {
                handlers.add(new Handler(listener, method, annotation.ignoreCancelled(), plugin));
            }
        }
    }

    /** A handler that throws is told with its error, and the others still run. */
    public void callEvent(Object event) {
        for (Handler handler : handlers) {
            if (!handler.method.getParameterTypes()[0].isInstance(event)
                    || handler.ignoreCancelled && event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
                continue;
            }
            try {
                handler.method.invoke(handler.listener, event);
            } catch (InvocationTargetException | IllegalAccessException e) {
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                server.notice("Could not pass " + event.getClass().getSimpleName() + " to "
                        + handler.plugin.getName() + ": " + cause);
            }
        }
    }

    private static final class Handler {

        final Listener listener;
        final Method method;
        final boolean ignoreCancelled;
        final JavaPlugin plugin;

        Handler(Listener listener, Method method, boolean ignoreCancelled, JavaPlugin plugin) {
            this.listener = listener;
            this.method = method;
            this.ignoreCancelled = ignoreCancelled;
            this.plugin = plugin;
        }
    }
}
