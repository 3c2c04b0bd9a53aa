// Bukkit stand-in.
package org.bukkit.event.server;

import org.bukkit.command.CommandSender;

public record ServerCommandEvent(CommandSender sender, String getCommand) {
	public boolean isCancelled() { return false; }
}
