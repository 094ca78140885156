// Stand-in for Bukkit's Bukkit class.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public class Bukkit {

    public static Collection<Player> getOnlinePlayers(){ return Server.PLAYERS.values(); }
}
