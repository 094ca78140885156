/*
 * On each player join, recreates that player's tag stand from the prefix stored in the config, if
 * one exists.
 */
package net.torlenex.mctag.listeners;

import net.torlenex.mctag.tag.Tag;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        Player PLAYER = e.getPlayer();

        Tag.load(PLAYER);
    }
}
