/*
 * Renames a map after a "cartographer get" command runs, whether a player types it, the console
 * runs it or the plugin's cartget command relays it. Both listeners strip the leading slash and
 * pick the target: the fourth word of the command, or the sender when there are three words or
 * fewer. One tick later, the first unnamed map whose NBTEditor keys include "io" gets a display
 * name from the config.
 */
package com.bellemex.colormaps;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener {
	
	
	public void onEnable() {
		saveDefaultConfig();
		Bukkit.getPluginManager().registerEvents(this, this);
		
		// getCommand returns null unless cartget is declared in the plugin description.
		getCommand("cartget").setExecutor(this);
	}
	
	
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		String message = e.getMessage();
		message = message.toLowerCase();
		message = message.trim();
		if (message.startsWith("/")) {
			message = message.substring(1);
		}
		if (message.startsWith("cartographer get")) {
			
			String[] split = message.split("\\s+");
			// For example, "cartographer get x" splits into three words, so the sender is the
			// target, while "cartographer get x Steve" makes split[3] the target.
			if (split.length <= 3) { // is targetting them self
				delayedReplaceFirstMap(e.getPlayer());
			} else {
				Player p = Bukkit.getPlayer(split[3]);
				if (p == null) {
					// If the target is offline or unknown, nothing is renamed, but the command
					// itself is still allowed to run.
					return;
				}
				
				delayedReplaceFirstMap(p);
			}
		}
	}
	
	@EventHandler
	public void onCommand(ServerCommandEvent e) {
		String message = e.getCommand();
		message = message.toLowerCase();
		message = message.trim();
		if (message.startsWith("/")) {
			message = message.substring(1);
		}
		if (message.startsWith("cartographer get")) {
			
			String[] split = message.split("\\s+");
			System.out.println("split length = " + split.length);
			// A console sender has no inventory, so only a player sender's own map is renamed.
			if (split.length <= 3) { // no target player given
				if (e.getSender() instanceof Player) delayedReplaceFirstMap((Player) e.getSender());
				return;
			} else {
				Player p = Bukkit.getPlayer(split[3]);
				if (p == null) {
					return;
				}
				
				delayedReplaceFirstMap(p);
			}
		}
	}
	
	
	public void delayedReplaceFirstMap(Player p) {
		
		// wait one tick so the command has run first
		new BukkitRunnable() {
			
			@Override
			public void run() {
				replaceFirstMap(p);
			}
		}.runTaskLater(this, 1);
		
	}
	
	public void replaceFirstMap(Player p) {
		
		// Slots are checked in index order, and the early return means at most one map is renamed
		// per command.
		for (int i = 0; i < p.getInventory().getSize(); i++) {
			ItemStack item = p.getInventory().getItem(i);
			if (item != null && item.getType() == Material.MAP) {
				if (NBTEditor.getKeys(item).contains("io")) {
					ItemMeta meta = item.getItemMeta();
					if (meta.getDisplayName() == null || meta.getDisplayName().length() == 0) {
						// The "&" colour codes in the configured name are turned into chat
						// colours.
						meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("name")));
						item.setItemMeta(meta);
						return;
					}
				}
			}
		}
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		String commandLine = "cartographer get ";
		
		for (String arg: args) {
			commandLine += arg + " ";
		}
		
		// This removes the trailing space, so running it with no arguments gives "cartographer
		// get".
		commandLine = commandLine.substring(0, commandLine.length() - 1);
		
		// Firing this event first lets this class's own console listener schedule the rename
		// before the command is dispatched.
		ServerCommandEvent e = new ServerCommandEvent(sender, commandLine);
		Bukkit.getPluginManager().callEvent(e);
		
		
		if(e.isCancelled()) return true;
		
		System.out.println("dispatching command " + commandLine);
		
		Bukkit.dispatchCommand(sender, commandLine);
		
		return true;
	}
	
}
