// Bukkit stand-in: a player is its own inventory.
package org.bukkit.entity;

import java.util.ArrayList;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends ArrayList<ItemStack> implements CommandSender {
	public Player getInventory() { return this; }
	/**
	 * Counts only held items, whereas Bukkit gives the fixed slot count and returns null for empty
	 * slots.
	 */
	public int getSize() { return size(); }
	public ItemStack getItem(int i) { return get(i); }
}
