// Stand-in for Bukkit's Location.
package org.bukkit;

/**
 * Holds no yaw or pitch, unlike Bukkit's.
 */
public record Location(World WORLD, double X, double Y, double Z) {

    public double getX(){ return X; }
    public double getY(){ return Y; }
    public double getZ(){ return Z; }

    @Override
    public String toString(){ return X + " " + Y + " " + Z; }
}
