// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.*;

public class Entity {

    private Location LOCATION;
    private String CUSTOM_NAME;
    private boolean CUSTOM_NAME_VISIBLE;

    public Entity(Location LOCATION){ this.LOCATION = LOCATION; }
    public Location getLocation(){ return LOCATION; }
    public World getWorld(){ return LOCATION.WORLD(); }
    /**
     * Returns nothing and always moves, while Bukkit's teleport returns a boolean for success.
     */
    public void teleport(Location LOCATION){ this.LOCATION = LOCATION; }
    public void setCustomName(String NAME){ CUSTOM_NAME = NAME; }
    public void setCustomNameVisible(boolean VISIBLE){ CUSTOM_NAME_VISIBLE = VISIBLE; }
    public void remove(){ getWorld().ENTITIES.remove(this); }

    @Override
    public String toString(){
        return getClass().getSimpleName() + " at " + LOCATION + ", name " + CUSTOM_NAME + (CUSTOM_NAME_VISIBLE ? " (shown)" : " (hidden)");
    }
}
