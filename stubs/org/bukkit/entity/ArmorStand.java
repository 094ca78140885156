// Stand-in for Bukkit's ArmorStand.
package org.bukkit.entity;

import org.bukkit.Location;

/**
 * Only stores its flags for printing, while in Bukkit these setters change the stand in the world.
 */
public class ArmorStand extends Entity {

    private boolean VISIBLE = true, BASE_PLATE = true, SMALL, INVULNERABLE, GRAVITY = true;

    public ArmorStand(Location LOCATION){ super(LOCATION); }
    public void setVisible(boolean VALUE){ VISIBLE = VALUE; }
    public void setBasePlate(boolean VALUE){ BASE_PLATE = VALUE; }
    public void setSmall(boolean VALUE){ SMALL = VALUE; }
    public void setInvulnerable(boolean VALUE){ INVULNERABLE = VALUE; }
    public void setGravity(boolean VALUE){ GRAVITY = VALUE; }

    @Override
    public String toString(){
        return super.toString() + ", visible " + VISIBLE + ", base plate " + BASE_PLATE + ", small " + SMALL + ", invulnerable " + INVULNERABLE + ", gravity " + GRAVITY;
    }
}
