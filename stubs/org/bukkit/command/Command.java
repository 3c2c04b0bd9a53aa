// Bukkit stand-in, also for PluginCommand.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {
	public JavaPlugin executor;
	/**
	 * Takes a JavaPlugin, whereas Bukkit's PluginCommand takes any CommandExecutor.
	 */
	public void setExecutor(JavaPlugin p) { executor = p; }
}
