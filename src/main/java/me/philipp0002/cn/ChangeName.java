/*
 * Plugin entry point: on enable it binds the givechanger command to GiveNamer and registers an
 * Events listener.
 */
package me.philipp0002.cn;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class ChangeName extends JavaPlugin{

	@Override
	public void onEnable() {
		getCommand("givechanger").setExecutor(new GiveNamer());
		Bukkit.getServer().getPluginManager().registerEvents(new Events(this), this);
	}
	
	@Override
	public void onDisable() {
		
	}
	
	
}
