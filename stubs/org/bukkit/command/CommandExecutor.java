// Stand-in for Bukkit's CommandExecutor.
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(CommandSender SENDER, Command COMMAND, String LABEL, String[] ARGS);
}
