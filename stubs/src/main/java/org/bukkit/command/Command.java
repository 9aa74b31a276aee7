// Stand-in for the Bukkit API of a Minecraft server, so that the plugin builds and runs here.
package org.bukkit.command;

public class Command {

	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
