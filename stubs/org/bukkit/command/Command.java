// Stand-in for Bukkit's Command.
package org.bukkit.command;

public class Command {

    public CommandExecutor EXECUTOR;

    public void setExecutor(CommandExecutor EXECUTOR){ this.EXECUTOR = EXECUTOR; }
}
