// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;

public class World {

    public final List<Entity> ENTITIES = new ArrayList<>();

    // An armor stand is the one type there is.
    public Entity spawnEntity(Location LOCATION, EntityType TYPE){
        Entity ENTITY = new ArmorStand(LOCATION);
        ENTITIES.add(ENTITY);
        return ENTITY;
    }
}
