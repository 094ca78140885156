// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {

    private final String NAME;
    public boolean ONLINE = true;
    public final Set<String> STATES = new HashSet<>();

    public Player(String NAME, Location LOCATION){
        super(LOCATION);
        this.NAME = NAME;
    }

    public String getName(){ return NAME; }
    public boolean isOnline(){ return ONLINE; }
    public boolean isSneaking(){ return STATES.contains("sneak"); }
    public boolean isSleeping(){ return STATES.contains("sleep"); }
    public boolean isFlying(){ return STATES.contains("fly"); }

    /**
     * Prints to standard output rather than sending chat to the player's client.
     */
    @Override
    public void sendMessage(String MESSAGE){ System.out.println("[" + NAME + "] " + MESSAGE); }
}
