/*
 * On each player quit, writes that player's current tag text to the config and removes their stand
 * entity.
 */
package net.torlenex.mctag.listeners;

import net.torlenex.mctag.tag.Tag;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {

    @EventHandler
    public void onQuit(PlayerQuitEvent e){
        Player PLAYER = e.getPlayer();

        Tag.save(PLAYER);
    }
}
