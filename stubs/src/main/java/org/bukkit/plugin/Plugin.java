// Stand-in for the Bukkit API of a Minecraft server, so that the plugin builds and runs here.
package org.bukkit.plugin;

public interface Plugin {

	void onEnable();

	void onDisable();
}
