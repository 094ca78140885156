/*
 * Plugin entry point that wires the tag command and the join and quit listeners. It restores tags
 * for players already online when enabled and saves them when disabled. The static instance is set
 * first in onEnable and cleared last in onDisable. Tag reaches the shared config through it, so it
 * must exist before any tag loads and stay until every tag is saved.
 */
package net.torlenex.mctag;

import net.torlenex.mctag.commands.TagCMD;
import net.torlenex.mctag.listeners.JoinListener;
import net.torlenex.mctag.listeners.QuitListener;
import net.torlenex.mctag.tag.Tag;
import net.torlenex.mctag.utils.ChatUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static String NAME = "McTag", VERSION = "BETA-0.01";

    private static Main INSTANCE;

    @Override
    public void onEnable() {
        INSTANCE = this;

        registerCommands();
        registerListeners();

        // Copies defaults into the live config and writes config.yml, so the file exists after the
        // first start.
        getConfig().options().copyDefaults(true);
        saveConfig();

        getServer().getConsoleSender().sendMessage(ChatUtils.format("&8-------------------------------------"));
        getServer().getConsoleSender().sendMessage(ChatUtils.format("&6&l               McTag"));
        getServer().getConsoleSender().sendMessage(ChatUtils.format("&7   Enabled mctag version: &f" + VERSION));
        getServer().getConsoleSender().sendMessage(ChatUtils.format("&8-------------------------------------"));

        // Players already online, for example after a reload, fire no join event, so their tags
        // are loaded here.
        for (Player ALL : Bukkit.getOnlinePlayers()){
            Tag.load(ALL);
        }
    }

    @Override
    public void onDisable() {
        for (Player ALL : Bukkit.getOnlinePlayers()){
            Tag.save(ALL);
        }

        getServer().getConsoleSender().sendMessage(ChatUtils.format("&8-------------------------------------"));
        getServer().getConsoleSender().sendMessage(ChatUtils.format("&6&l               McTag"));
        getServer().getConsoleSender().sendMessage(ChatUtils.format("&7   Disabled mctag version: &f" + VERSION));
        getServer().getConsoleSender().sendMessage(ChatUtils.format("&8-------------------------------------"));

        INSTANCE = null;
    }

    public void registerCommands(){
        // getCommand returns null unless "tag" is declared in plugin.yml, so the command must be
        // declared there.
        getCommand("tag").setExecutor(new TagCMD());
    }

    public void registerListeners(){
        PluginManager PM = getServer().getPluginManager();

        PM.registerEvents(new JoinListener(), this);
        PM.registerEvents(new QuitListener(), this);
    }

    public static Main getInstance() {
        return INSTANCE;
    }
}
