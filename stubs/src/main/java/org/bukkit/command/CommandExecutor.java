// Stand-in for the Bukkit API of a Minecraft server, so that the plugin builds and runs here.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
