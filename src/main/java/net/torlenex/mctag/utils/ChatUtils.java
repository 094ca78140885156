/*
 * Turns '&'-prefixed colour codes into Minecraft colour codes for chat and console text.
 */
package net.torlenex.mctag.utils;

import net.md_5.bungee.api.ChatColor;

public class ChatUtils {

    public static String PREFIX = format("&8[&6McTag&8]&7 ");

    public static String format(String TEXT){
        return ChatColor.translateAlternateColorCodes('&', TEXT);
    }
}
