/*
 * Runs the built plugin on the stub server and checks the name changer end to end. Each test gets
 * a fresh server, joins players named Steve with chosen permissions, then dispatches a command,
 * fires interact events or calls the API. A nick must show on the custom, display, tab-list and
 * profile names at once, with a matching last message, and a second use must restore Steve.
 * Negative cases repeat a use up to 100 times and expect no change.
 */
package me.philipp0002.cn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import CHANGENAME.API;

public class ChangeNameTest {

	private Server server;
	private Plugin plugin;

	/**
	 * Bukkit.setServer must come before loading, since JavaPlugin.getCommand finds commands
	 * through Bukkit.getServer(); plugin.yml is read from target/classes, so the plugin must be
	 * compiled first.
	 */
	@BeforeEach
	public void start() throws Exception {
		server = new Server();
		Bukkit.setServer(server);
		plugin = server.getPluginManager().loadPlugin(new File("target/classes"));
		server.getPluginManager().enablePlugin(plugin);
	}

	/**
	 * Adding the player to the online list is what lets Nick's hide-and-show loop reach it; every
	 * joined player is named Steve.
	 */
	private Player join(String... permissions) {
		Player p = new Player("Steve", permissions);
		server.getOnlinePlayers().add(p);
		return p;
	}

	private Runnable click(Player p, Action action) {
		return () -> server.getPluginManager().callEvent(new PlayerInteractEvent(p, action));
	}

	/**
	 * Runs the use at most 100 times, stopping once the display name differs in content from the
	 * login name; it ends silently after 100 tries, so callers must assert the outcome.
	 */
	private void useUntilNicked(Player p, Runnable use) {
		for (int i = 0; i < 100 && p.getDisplayName().equals(p.getName()); i++) {
			use.run();
		}
	}

	private void assertAllNames(Player p, String name, String message) {
		List<String> names = List.of(p.getCustomName(), p.getDisplayName(), p.getPlayerListName(), p.getProfile().getName());
		assertEquals(List.of(name, name, name, name), names);
		assertEquals(message, p.getMessages().get(p.getMessages().size() - 1));
	}

	private void assertNickedThenReset(Player p, Runnable use) {
		// Makes the display name equal to the login name in content but a separate String object,
		// whereas the stub starts both as the same object.
		p.setDisplayName(new String("Steve"));
		int messages = p.getMessages().size();
		useUntilNicked(p, use);
		String nick = p.getDisplayName();
		assertTrue(nick.matches("RandomNick\\d{3}"), nick);
		// Exactly one message for the whole loop, so uses that don't nick send nothing.
		assertEquals(messages + 1, p.getMessages().size());
		assertAllNames(p, nick, "§8> §7Dein Name ist nun §6" + nick + "§7.");
		use.run();
		assertAllNames(p, "Steve", "§8> §7Dein Name ist wurde §3zurückgesetzt§7!");
	}

	@Test
	public void giveChangerPutsTheNameChangerInHand() {
		Player p = join("changename.give");
		server.dispatchCommand(p, "givechanger");
		assertEquals(Material.NAME_TAG, p.getItemInHand().getType());
		assertEquals("§6N§eameChanger", p.getItemInHand().getItemMeta().getDisplayName());
		assertEquals(List.of("§8[§6ChangeName§8] §7Hier ein NameChanger!"), p.getMessages());
	}

	@Test
	public void rightClickTogglesANickOnAllFourNames() {
		Player p = join("changename.give", "changename.use");
		server.dispatchCommand(p, "givechanger");
		assertNickedThenReset(p, click(p, Action.RIGHT_CLICK_AIR));
	}

	@Test
	public void apiTogglesANickOnAllFourNames() {
		Player p = join();
		// The API object is built from the loaded plugin before its static call is used; this
		// player holds no permissions.
		new API((ChangeName) plugin);
		assertNickedThenReset(p, () -> API.changeNameRandom(p));
	}

	@Test
	public void giveChangerNeedsPermission() {
		Player p = join("changename.use");
		server.dispatchCommand(p, "givechanger");
		assertEquals(Material.AIR, p.getItemInHand().getType());
		assertEquals(List.of(), p.getMessages());
	}

	@Test
	public void rightClickOnABlockWorksLikeOnAir() {
		Player p = join("changename.give", "changename.use");
		server.dispatchCommand(p, "givechanger");
		useUntilNicked(p, click(p, Action.RIGHT_CLICK_BLOCK));
		assertTrue(p.getDisplayName().startsWith("RandomNick"));
	}

	@Test
	public void otherClicksPlayersAndItemsChangeNothing() {
		// Each action gets a fresh player holding the changer; the one expected message is the
		// givechanger reply.
		for (Action action : List.of(Action.LEFT_CLICK_AIR, Action.LEFT_CLICK_BLOCK, Action.PHYSICAL)) {
			Player p = join("changename.give", "changename.use");
			server.dispatchCommand(p, "givechanger");
			assertUnchanged(p, action, 1);
		}
		Player withoutUse = join("changename.give");
		server.dispatchCommand(withoutUse, "givechanger");
		assertUnchanged(withoutUse, Action.RIGHT_CLICK_AIR, 1);

		Player plainTag = join("changename.use");
		plainTag.getInventory().addItem(new ItemStack(Material.NAME_TAG));
		// No command was sent, so zero messages; this tag has no meta, and the next one is named
		// without the colour codes.
		assertUnchanged(plainTag, Action.RIGHT_CLICK_AIR, 0);

		Player otherTag = join("changename.use");
		ItemStack tag = new ItemStack(Material.NAME_TAG);
		ItemMeta meta = tag.getItemMeta();
		meta.setDisplayName("NameChanger");
		tag.setItemMeta(meta);
		otherTag.getInventory().addItem(tag);
		assertUnchanged(otherTag, Action.RIGHT_CLICK_AIR, 0);
	}

	/**
	 * Since the name never changes here, all 100 uses run; a null custom name means it was never
	 * set.
	 */
	private void assertUnchanged(Player p, Action action, int messages) {
		useUntilNicked(p, click(p, action));
		assertEquals("Steve", p.getDisplayName());
		assertNull(p.getCustomName());
		assertEquals(messages, p.getMessages().size());
	}
}
