/*
 * Handles givechanger by adding one name tag, carrying the display name the right-click listener
 * checks for, to the sending player's inventory.
 */
package me.philipp0002.cn;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GiveNamer implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		// Only a Player can be given the item. Any other sender gets the command's usage line.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("givechanger") && p.hasPermission("changename.give")) {		
			p.sendMessage("§8[§6ChangeName§8] §7Hier ein NameChanger!");
			ItemStack i = new ItemStack(Material.NAME_TAG);
			ItemMeta im = i.getItemMeta();
			// Must stay character-for-character equal to the string Events compares, colour codes
			// included, or the item will not work.
			im.setDisplayName("§6N§eameChanger");
			i.setItemMeta(im);
			p.getInventory().addItem(i);	
			return true;
		}
	
		
		return false;
	}
	

	
}
