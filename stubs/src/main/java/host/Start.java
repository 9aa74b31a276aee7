// Stand-in for the Minecraft server's host part: loads the plugin, joins one player and plays the
// lines typed on standard input as that player's commands and clicks.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

/**
 * Arguments: the plugin jar or class folder, the player's name, then that player's permissions.
 */
public class Start {

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server();
		Bukkit.setServer(server);
		PluginManager manager = server.getPluginManager();
		Plugin plugin = manager.loadPlugin(new File(args[0]));
		manager.enablePlugin(plugin);
		Player player = new Player(args[1], Arrays.copyOfRange(args, 2, args.length));
		server.getOnlinePlayers().add(player);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			line = line.trim();
			Action action = null;
			for (Action a : Action.values()) {
				if (a.name().equalsIgnoreCase(line)) {
					action = a;
				}
			}
			if (line.startsWith("/")) {
				if (!server.dispatchCommand(player, line.substring(1))) {
					System.out.println("Unknown command: " + line);
				}
			} else if (action != null) {
				// The event here holds only the player and the click action, while Bukkit's
				// PlayerInteractEvent also carries the item in hand, the clicked block and its
				// face.
				manager.callEvent(new PlayerInteractEvent(player, action));
			} else {
				System.out.println("Not understood: " + line + " (type a /command or a click such as right_click_air)");
			}
			ItemStack hand = player.getItemInHand();
			System.out.println("display: " + player.getDisplayName() + " | tab list: " + player.getPlayerListName()
					+ " | custom: " + player.getCustomName() + " | over head: " + player.getProfile().getName()
					+ " | in hand: " + hand.getType() + (hand.hasItemMeta() ? " " + hand.getItemMeta().getDisplayName() : ""));
		}
		manager.disablePlugin(plugin);
	}
}
