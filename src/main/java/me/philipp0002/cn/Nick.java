package me.philipp0002.cn;

import java.lang.reflect.Field;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Sets the name over a player's head. The Bukkit API has no call for it, so the name in the game
 * profile of the server's player is set by reflection, and every online player is shown the player
 * anew so that their clients get the new name.
 */
public class Nick {

	public static void nick(Player p, String name) {
		try {
			Object profile = p.getClass().getMethod("getProfile").invoke(p);
			Field field = profile.getClass().getDeclaredField("name");
			field.setAccessible(true);
			field.set(profile, name);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		for (Player all : Bukkit.getOnlinePlayers()) {
			all.hidePlayer(p);
			all.showPlayer(p);
		}
	}

}
