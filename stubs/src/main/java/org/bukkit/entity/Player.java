// Stand-in for the Bukkit API of a Minecraft server, so that the plugin builds and runs here.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

import com.mojang.authlib.GameProfile;

/**
 * A joined player. As on the server, the display name starts as the very same String as the name.
 */
public class Player implements CommandSender {

	private final String name;
	private final Set<String> permissions;
	private final GameProfile profile;
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<String> messages = new ArrayList<String>();
	private final Set<Player> hidden = new HashSet<Player>();
	private String displayName;
	private String playerListName;
	private String customName;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = new HashSet<String>(Arrays.asList(permissions));
		this.profile = new GameProfile(UUID.randomUUID(), name);
		this.displayName = name;
		this.playerListName = name;
	}

	public String getName() {
		return name;
	}

	public GameProfile getProfile() {
		return profile;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public String getPlayerListName() {
		return playerListName;
	}

	public void setPlayerListName(String name) {
		playerListName = name;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Always gives slot 0, unlike Bukkit, which gives the item in the player's selected hotbar
	 * slot.
	 */
	public ItemStack getItemInHand() {
		return inventory.getItem(0);
	}

	/**
	 * Only records the player in a set and sends nothing to a client, unlike Bukkit, where hiding
	 * and showing makes the client remove and re-add that player.
	 */
	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}
}
