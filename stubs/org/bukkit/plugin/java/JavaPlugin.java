// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.HashMap;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public Command getCommand(String name) { return Bukkit.commands.computeIfAbsent(name, n -> new Command()); }
	public void saveDefaultConfig() {}
	/**
	 * Reparses config.yml from the classpath on each call, whereas Bukkit caches one config from
	 * the data folder.
	 */
	public FileConfiguration getConfig() { return new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), FileConfiguration.class); }

	public static class FileConfiguration extends HashMap<String, Object> {
		public String getString(String path) { return (String) get(path); }
	}
}
