/*
 * Keeps one floating name tag per player, shown as an invisible small armor stand that a repeating
 * task moves onto the player. Two static maps keyed by player name hold the live stand and the tag
 * text, while the config under users.<name>.tag.prefix keeps the text across sessions. create
 * writes the config, spawns the stand and starts its task, and load calls create from the config.
 * save writes the text back and removes the entity, and remove clears the map entries and the
 * stored prefix.
 */
package net.torlenex.mctag.tag;

import java.util.HashMap;

import net.torlenex.mctag.Main;
import net.torlenex.mctag.utils.ChatUtils;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Tag {

    /**
     * The stand each player currently owns; the follow task compares against this entry to tell
     * whether its stand is still live.
     */
    private static HashMap<String, ArmorStand> STAND = new HashMap<>();
    private static HashMap<String, String> TEXT = new HashMap<>();

    public static ArmorStand get(Player PLAYER){
        return STAND.get(PLAYER.getName());
    }

    public static String getText(Player PLAYER){
        // A player with no text gets the placeholder stored first, so the returned value is never
        // built from null.
        if (TEXT.get(PLAYER.getName()) == null){
            setText(PLAYER, "DON'T HAVE A TAG");
        }

        return ChatUtils.format(TEXT.get(PLAYER.getName()));
    }

    public static void setText(Player PLAYER, String TITLE){
        TEXT.put(PLAYER.getName(), TITLE);
    }

    public static void create(Player PLAYER, String TITLE){

        Main.getInstance().getConfig().set("users."+ PLAYER.getName() + ".tag.prefix", TITLE);
        Main.getInstance().saveConfig();

        // The config keeps the raw title; only the displayed text swaps underscores for spaces,
        // e.g. "&6Top_Miner" shows as "Top Miner" in gold.
        TITLE = TITLE.replaceAll("_", " ");

        ArmorStand ARMOR_STAND = (ArmorStand) PLAYER.getWorld().spawnEntity(PLAYER.getLocation(), EntityType.ARMOR_STAND);
        ARMOR_STAND.setVisible(false);
        ARMOR_STAND.setCustomName(ChatUtils.format(TITLE));
        ARMOR_STAND.setCustomNameVisible(true);
        ARMOR_STAND.setBasePlate(false);
        ARMOR_STAND.setSmall(true);
        ARMOR_STAND.setInvulnerable(true);
        ARMOR_STAND.setGravity(true);

        // Replacing the map entry makes any earlier task for this player see a different stand on
        // its next run, remove that old stand and stop.
        STAND.put(PLAYER.getName(), ARMOR_STAND);
        setText(PLAYER, TITLE);

        PLAYER.setCustomNameVisible(false);

        // Keeps the stand on the player every tick and hides it while sneaking, sleeping or flying
        new BukkitRunnable() {
            @Override
            public void run() {
                // Repeats each tick while the player is online and this is still their stand; else
                // it removes this stand and cancels itself.
                if (PLAYER.isOnline() && STAND.get(PLAYER.getName()) == ARMOR_STAND) {
                    Location LOCATION = new Location(PLAYER.getWorld(), PLAYER.getLocation().getX(), PLAYER.getLocation().getY(), PLAYER.getLocation().getZ());
                    STAND.get(PLAYER.getName()).teleport(LOCATION);
                    STAND.get(PLAYER.getName()).setCustomNameVisible(true);
                    // Reapplied on every run so a later setText change shows without respawning
                    // the stand.
                    STAND.get(PLAYER.getName()).setCustomName(getText(PLAYER));

                    if (PLAYER.isSneaking() || PLAYER.isSleeping() || PLAYER.isFlying()){
                        STAND.get(PLAYER.getName()).setCustomNameVisible(false);
                    }
                } else {
                    ARMOR_STAND.remove();
                    cancel();
                }
            }
        }.runTaskTimer(Main.getInstance(), 0, 0);
        Main.getInstance().saveConfig();
    }

    public static void remove(Player PLAYER){
        if (STAND.get(PLAYER.getName()) != null) {
            STAND.remove(PLAYER.getName()).remove();
            TEXT.remove(PLAYER.getName());
            // The prefix is cleared only when a stand exists.
            Main.getInstance().getConfig().set("users."+ PLAYER.getName() + ".tag.prefix", null);
            Main.getInstance().saveConfig();
        }
    }

    public static void load(Player PLAYER){
        if (Main.getInstance().getConfig().get("users."+ PLAYER.getName() + ".tag.prefix") != null) {
            create(PLAYER, Main.getInstance().getConfig().getString("users." + PLAYER.getName() + ".tag.prefix"));
        }
    }

    public static void save(Player PLAYER){
        if (get(PLAYER) != null) {
            // With no tag section yet, the text is added as a config default; otherwise the
            // existing prefix is overwritten.
            if (Main.getInstance().getConfig().get("users."+ PLAYER.getName() + ".tag") == null) {
                Main.getInstance().getConfig().addDefault("users." + PLAYER.getName() + ".tag.prefix", getText(PLAYER));
                Main.getInstance().saveConfig();
            } else {
                Main.getInstance().getConfig().set("users."+ PLAYER.getName() + ".tag.prefix", getText(PLAYER));
                Main.getInstance().saveConfig();
            }

            STAND.get(PLAYER.getName()).remove();
        }
    }
}
