// Stand-in for Bukkit's Server and a Minecraft server: runs the plug-in as the README tells.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {

    static final Map<String, Player> PLAYERS = new LinkedHashMap<>();
    private static final World WORLD = new World();
    /**
     * Prints each message to standard output and does nothing more, while Bukkit's console sender
     * also has a name and permissions.
     */
    private static final CommandSender CONSOLE = System.out::println;
    private static PluginManager PLUGIN_MANAGER = new PluginManager();

    public CommandSender getConsoleSender(){ return CONSOLE; }
    public PluginManager getPluginManager(){ return PLUGIN_MANAGER; }

    public static void main(String[] ARGS) throws Exception {
        YamlConfiguration DESCRIPTION = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
        JavaPlugin PLUGIN = (JavaPlugin) Class.forName(DESCRIPTION.getString("main")).getConstructor().newInstance();
        PLUGIN.CONFIG = new FileConfiguration(new File("plugins/" + DESCRIPTION.getString("name") + "/config.yml"));
        DESCRIPTION.getConfigurationSection("commands").getKeys(false).forEach(NAME -> PLUGIN.COMMANDS.put(NAME, new Command()));
        PLUGIN.onEnable();

        BufferedReader INPUT = new BufferedReader(new InputStreamReader(System.in));
        for (String LINE; (LINE = INPUT.readLine()) != null && !LINE.equals("stop");){
            try {
                run(PLUGIN, LINE.split(" "));
                // One tick runs per typed line, where Bukkit ticks about twenty times a second.
                BukkitRunnable.tick();
            } catch (Exception E){
                E.printStackTrace();
            }
        }
        PLUGIN.onDisable();
    }

    private static void run(JavaPlugin PLUGIN, String[] WORDS) throws Exception {
        Player PLAYER = PLAYERS.get(WORDS.length > 1 ? WORDS[1] : "");
        switch (WORDS[0]){
        case "join":
            PLAYERS.put(WORDS[1], PLAYER = new Player(WORDS[1], new Location(WORLD, 0, 64, 0)));
            PLUGIN_MANAGER.callEvent(new PlayerJoinEvent(PLAYER));
            break;
        case "quit":
            PLUGIN_MANAGER.callEvent(new PlayerQuitEvent(PLAYER));
            PLAYERS.remove(WORDS[1]).ONLINE = false;
            break;
        case "move":
            PLAYER.teleport(new Location(WORLD, Double.parseDouble(WORDS[2]), Double.parseDouble(WORDS[3]), Double.parseDouble(WORDS[4])));
            break;
        case "sneak", "fly", "sleep":
            if (!PLAYER.STATES.remove(WORDS[0])){
                PLAYER.STATES.add(WORDS[0]);
            }
            break;
        case "entities":
            WORLD.ENTITIES.forEach(System.out::println);
            break;
        case "reload":
            PLUGIN.onDisable();
            BukkitRunnable.TASKS.clear();
            PLUGIN_MANAGER = new PluginManager();
            PLUGIN.onEnable();
            break;
        default:
            // "NAME /CMD" is typed by that player, "/CMD" by the console.
            int AT = WORDS[0].startsWith("/") ? 0 : 1;
            Command COMMAND = PLUGIN.getCommand(WORDS[AT].substring(1));
            // The executor's result is ignored, while Bukkit sends the command's usage text when
            // onCommand returns false.
            COMMAND.EXECUTOR.onCommand(AT == 0 ? CONSOLE : PLAYERS.get(WORDS[0]), COMMAND, WORDS[AT].substring(1), Arrays.copyOfRange(WORDS, AT + 1, WORDS.length));
        }
    }
}
