// Stand-in for the Bukkit API of a Minecraft server, so that the plugin builds and runs here.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;

public final class Bukkit {

	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static List<Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}
}
