// Stand-in for the Bukkit server and the Cartographer plugin; main plays the server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import com.bellemex.colormaps.Main;

public class Bukkit {
	static Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	public static Map<String, Command> commands = new HashMap<>();
	public static List<Runnable> tasks = new ArrayList<>();
	static Listener listener;

	public static void main(String[] args) {
		players.clear();
		new Main().onEnable();
		for (String line : args) {
			String[] s = line.split(": /", 2);
			if (s.length > 1) {
				Player p = players.computeIfAbsent(s[0], n -> new Player());
				getPluginManager().callEvent(new PlayerCommandPreprocessEvent(p, "/" + s[1]));
				dispatchCommand(p, s[1]);
			} else {
				getPluginManager().callEvent(new ServerCommandEvent(null, line));
				dispatchCommand(null, line);
			}
			while (!tasks.isEmpty()) tasks.remove(0).run();
			System.out.println(players);
		}
	}

	/**
	 * Matches the exact name only, ignoring case, unlike Bukkit, which also matches name prefixes.
	 */
	public static Player getPlayer(String name) { return players.get(name); }

	public static PluginManager getPluginManager() { return new PluginManager(); }

	public static void dispatchCommand(CommandSender sender, String commandLine) {
		String[] w = commandLine.split(" ");
		Command c = commands.get(w[0]);
		Player p = w.length > 3 ? getPlayer(w[3]) : (Player) sender;
		if (c != null) c.executor.onCommand(sender, c, w[0], Arrays.copyOfRange(w, 1, w.length));
		else if (w[0].equals("cartographer") && p != null) p.add(new ItemStack(Material.MAP, new ItemMeta(), Set.of("io")));
	}

	public static class PluginManager {
		/**
		 * Keeps only the last listener, unlike Bukkit, which keeps them all.
		 */
		public void registerEvents(Listener l, JavaPlugin plugin) { listener = l; }

		public void callEvent(Object event) {
			for (Method m : listener.getClass().getDeclaredMethods())
				if (m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event))
					try { m.invoke(listener, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
		}
	}
}
