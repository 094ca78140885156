// Stand-in for Bukkit's JavaPlugin: the server hands it its commands and its config.yml.
package org.bukkit.plugin.java;

import java.util.*;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    private static final Server SERVER = new Server();
    public final Map<String, Command> COMMANDS = new HashMap<>();
    public FileConfiguration CONFIG;

    public abstract void onEnable();
    public abstract void onDisable();
    public Server getServer(){ return SERVER; }
    public Command getCommand(String NAME){ return COMMANDS.get(NAME); }
    /**
     * Returns whatever the server set, while Bukkit loads config.yml on the first call.
     */
    public FileConfiguration getConfig(){ return CONFIG; }
    public void saveConfig(){ CONFIG.save(); }
}
