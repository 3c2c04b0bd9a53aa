// Bukkit stand-in.
package org.bukkit.inventory.meta;

/**
 * Stores one display name in a field and returns it unchanged.
 */
public class ItemMeta {
	String name;
	public String getDisplayName() { return name; }
	public void setDisplayName(String s) { name = s; }
}
