/*
 * Handles /tag for players. With no argument it shows the current tag and the usage, with "remove"
 * it deletes the tag, and any other first word becomes the new tag through Tag.create. Console
 * senders get only a refusal.
 */
package net.torlenex.mctag.commands;

import net.torlenex.mctag.tag.Tag;
import net.torlenex.mctag.utils.ChatUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TagCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender SENDER, Command COMMAND, String LABEL, String[] ARGS) {
        if (!(SENDER instanceof Player)){
            SENDER.sendMessage(ChatUtils.PREFIX + "Only players can use /tag.");
            // Returning true stops Bukkit from also printing the command's usage text.
            return true;
        }

        Player PLAYER = (Player) SENDER;

        if (ARGS.length == 0){
            PLAYER.sendMessage(ChatUtils.PREFIX + "Your tag: " + Tag.getText(PLAYER));
            PLAYER.sendMessage(ChatUtils.PREFIX + "Usage: /tag <text|remove>");
        } else if (ARGS[0].equals("remove")){
            Tag.remove(PLAYER);
            PLAYER.sendMessage(ChatUtils.PREFIX + "Your tag is removed.");
        } else {
            // Further words are ignored.
            Tag.create(PLAYER, ARGS[0]);
            PLAYER.sendMessage(ChatUtils.PREFIX + "Your tag: " + Tag.getText(PLAYER));
        }
        return true;
    }
}
