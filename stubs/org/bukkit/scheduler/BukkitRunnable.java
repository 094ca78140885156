// Stand-in for Bukkit's BukkitRunnable: once started, it runs each tick until cancelled.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    public static final List<BukkitRunnable> TASKS = new ArrayList<>();
    private boolean CANCELLED;

    public void runTaskTimer(JavaPlugin PLUGIN, long DELAY, long PERIOD){ TASKS.add(this); }
    public void cancel(){ CANCELLED = true; }

    public static void tick(){
        TASKS.removeIf(TASK -> TASK.CANCELLED);
        List.copyOf(TASKS).forEach(Runnable::run);
    }
}
