/*
 * Gives a player a random nickname from a fixed list, or restores their account name, through a
 * static method that reads a list built when an instance is created. A new name goes into the
 * custom name, display name and tab-list name, is passed to Nick.nick and is announced in chat; a
 * reset writes the account name the same way. An API must be constructed before changeNameRandom
 * is called, because the list it reads is only created in the constructor.
 */
package CHANGENAME;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.philipp0002.cn.ChangeName;
import me.philipp0002.cn.Nick;

import org.bukkit.entity.Player;

public class API {

	/**
	 * Static, so it is shared by every instance and by the static method; each constructor call
	 * puts a new list here, and setNames fills each one with the same 178 entries.
	 */
	private static List<String> items;
	ChangeName plugin;

	/**
	 * The list has to exist before setNames runs, because setNames only appends to it; swapping
	 * these two lines would fail on a null list.
	 */
	public API(ChangeName plugin) {
		this.plugin = plugin;
		items = new ArrayList<String>();
		this.setNames();
	}
	
	/**
	 * Compares the display name with the account name: if they are equal, no nickname is set and a
	 * new one is rolled; if they differ, a nickname is active and is removed without a roll.
	 * Repeated calls therefore switch between a nickname and the real name.
	 */
	public static void changeNameRandom(Player p) {
		if (p.getDisplayName().equals(p.getName())) {
			Random rnd = new Random();
		// a roll of 0 leaves the name unchanged
		int roll = rnd.nextInt(15);
		// Rolls 1 to 14 pass, so a rename happens 14 times in 15; a name listed once, such as
		// RandomNick001, is then chosen with chance 14/15 × 1/178, about 1 in 191.
		if (roll > 0) {
			// The pick does not depend on the roll. Each of the 178 list entries is equally
			// likely, so the 21 names listed twice (021 and 045 to 064) come up twice as often as
			// the rest.
			String item = items.get(rnd.nextInt(items.size()));
			// All three name fields get the same value, but the check on the next call reads only
			// the display name, so that field decides whether the player counts as nicknamed.
			p.setCustomName(item);
			p.setDisplayName(item);
			p.setPlayerListName(item);
			Nick.nick(p, item);
			p.sendMessage("§8> §7Dein Name ist nun §6" + item + "§7.");
		} 
		}else {
			// Reached only when the display name already differs from the account name; every
			// field, including Nick.nick, is set back to p.getName(), so the next call finds them
			// equal and rolls again.
			p.setCustomName(p.getName());
			p.setDisplayName(p.getName());
			p.setPlayerListName(p.getName());
			Nick.nick(p, p.getName());
			p.sendMessage("§8> §7Dein Name ist wurde §3zurückgesetzt§7!");
		}
	}
	
	/**
	 * Only appends and never clears, so it relies on the constructor having just made an empty
	 * list. Events has its own setNames with the same entries, so any change to the names has to
	 * be made in both.
	 */
	private void setNames() {
		
		items.add("RandomNick001");
		items.add("RandomNick002");
		items.add("RandomNick003");
		items.add("RandomNick004");
		items.add("RandomNick005");
		items.add("RandomNick006");
		items.add("RandomNick007");
		items.add("RandomNick008");
		items.add("RandomNick009");
		items.add("RandomNick010");
		items.add("RandomNick011");
		items.add("RandomNick012");
		items.add("RandomNick013");
		items.add("RandomNick014");
		items.add("RandomNick015");
		items.add("RandomNick016");
		items.add("RandomNick017");
		items.add("RandomNick018");
		items.add("RandomNick019");
		items.add("RandomNick020");
		items.add("RandomNick021");
		items.add("RandomNick022");
		items.add("RandomNick023");
		items.add("RandomNick024");
		items.add("RandomNick025");
		items.add("RandomNick026");
		items.add("RandomNick027");
		items.add("RandomNick028");
		items.add("RandomNick029");
		items.add("RandomNick030");
		items.add("RandomNick031");
		items.add("RandomNick032");
		// A second RandomNick021, at index 32.
		items.add("RandomNick021");
		items.add("RandomNick033");
		items.add("RandomNick034");
		items.add("RandomNick035");
		items.add("RandomNick036");
		items.add("RandomNick037");
		items.add("RandomNick038");
		items.add("RandomNick039");
		items.add("RandomNick040");
		items.add("RandomNick041");
		items.add("RandomNick042");
		items.add("RandomNick043");
		items.add("RandomNick044");
		items.add("RandomNick045");
		items.add("RandomNick046");
		items.add("RandomNick047");
		items.add("RandomNick048");
		items.add("RandomNick049");
		items.add("RandomNick050");
		items.add("RandomNick051");
		items.add("RandomNick052");
		items.add("RandomNick053");
		items.add("RandomNick054");
		items.add("RandomNick055");
		items.add("RandomNick056");
		items.add("RandomNick057");
		items.add("RandomNick058");
		items.add("RandomNick059");
		items.add("RandomNick060");
		items.add("RandomNick061");
		items.add("RandomNick062");
		items.add("RandomNick063");
		items.add("RandomNick064");
		items.add("RandomNick065");
		items.add("RandomNick066");
		items.add("RandomNick067");
		items.add("RandomNick068");
		items.add("RandomNick069");
		items.add("RandomNick070");
		// Indices 71 to 90 repeat RandomNick045 to 064, and the numbering then continues at 071.
		items.add("RandomNick045");
		items.add("RandomNick046");
		items.add("RandomNick047");
		items.add("RandomNick048");
		items.add("RandomNick049");
		items.add("RandomNick050");
		items.add("RandomNick051");
		items.add("RandomNick052");
		items.add("RandomNick053");
		items.add("RandomNick054");
		items.add("RandomNick055");
		items.add("RandomNick056");
		items.add("RandomNick057");
		items.add("RandomNick058");
		items.add("RandomNick059");
		items.add("RandomNick060");
		items.add("RandomNick061");
		items.add("RandomNick062");
		items.add("RandomNick063");
		items.add("RandomNick064");
		items.add("RandomNick071");
		items.add("RandomNick072");
		items.add("RandomNick073");
		items.add("RandomNick074");
		items.add("RandomNick075");
		items.add("RandomNick076");
		items.add("RandomNick077");
		items.add("RandomNick078");
		items.add("RandomNick079");
		items.add("RandomNick080");
		items.add("RandomNick081");
		items.add("RandomNick082");
		items.add("RandomNick083");
		items.add("RandomNick084");
		items.add("RandomNick085");
		items.add("RandomNick086");
		items.add("RandomNick087");
		items.add("RandomNick088");
		items.add("RandomNick089");
		items.add("RandomNick090");
		items.add("RandomNick091");
		items.add("RandomNick092");
		items.add("RandomNick093");
		items.add("RandomNick094");
		items.add("RandomNick095");
		items.add("RandomNick096");
		items.add("RandomNick097");
		items.add("RandomNick098");
		items.add("RandomNick099");
		items.add("RandomNick100");
		items.add("RandomNick101");
		items.add("RandomNick102");
		items.add("RandomNick103");
		items.add("RandomNick104");
		items.add("RandomNick105");
		items.add("RandomNick106");
		items.add("RandomNick107");
		items.add("RandomNick108");
		items.add("RandomNick109");
		items.add("RandomNick110");
		items.add("RandomNick111");
		items.add("RandomNick112");
		items.add("RandomNick113");
		items.add("RandomNick114");
		items.add("RandomNick115");
		items.add("RandomNick116");
		items.add("RandomNick117");
		items.add("RandomNick118");
		items.add("RandomNick119");
		items.add("RandomNick120");
		items.add("RandomNick121");
		items.add("RandomNick122");
		items.add("RandomNick123");
		items.add("RandomNick124");
		items.add("RandomNick125");
		items.add("RandomNick126");
		items.add("RandomNick127");
		items.add("RandomNick128");
		items.add("RandomNick129");
		items.add("RandomNick130");
		items.add("RandomNick131");
		items.add("RandomNick132");
		items.add("RandomNick133");
		items.add("RandomNick134");
		items.add("RandomNick135");
		items.add("RandomNick136");
		items.add("RandomNick137");
		items.add("RandomNick138");
		items.add("RandomNick139");
		items.add("RandomNick140");
		items.add("RandomNick141");
		items.add("RandomNick142");
		items.add("RandomNick143");
		items.add("RandomNick144");
		items.add("RandomNick145");
		items.add("RandomNick146");
		items.add("RandomNick147");
		items.add("RandomNick148");
		items.add("RandomNick149");
		items.add("RandomNick150");
		items.add("RandomNick151");
		items.add("RandomNick152");
		items.add("RandomNick153");
		items.add("RandomNick154");
		items.add("RandomNick155");
		items.add("RandomNick156");
		items.add("RandomNick157");
	}

}
