// Bukkit stand-in.
package org.bukkit.event.server;

import org.bukkit.command.CommandSender;

public record ServerCommandEvent(CommandSender getSender, String getCommand) {
	/**
	 * Always false, with no setCancelled, unlike Bukkit.
	 */
	public boolean isCancelled() { return false; }
}
