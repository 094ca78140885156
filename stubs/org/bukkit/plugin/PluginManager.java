// Stand-in for Bukkit's PluginManager: it hands an event to each @EventHandler of its type.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final List<Listener> LISTENERS = new ArrayList<>();

    public void registerEvents(Listener LISTENER, JavaPlugin PLUGIN){ LISTENERS.add(LISTENER); }

    /**
     * An exception from a handler escapes here, while Bukkit logs it and calls the later handlers.
     */
    public void callEvent(Object EVENT) throws ReflectiveOperationException {
        for (Listener LISTENER : LISTENERS){
            for (Method METHOD : LISTENER.getClass().getMethods()){
                if (METHOD.isAnnotationPresent(EventHandler.class) && METHOD.getParameterTypes()[0] == EVENT.getClass()){
                    METHOD.invoke(LISTENER, EVENT);
                }
            }
        }
    }
}
