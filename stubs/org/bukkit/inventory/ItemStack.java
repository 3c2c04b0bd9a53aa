// Bukkit stand-in, with the item's NBT keys.
package org.bukkit.inventory;

import java.util.Set;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * getItemMeta hands out the held meta itself, whereas Bukkit returns a copy that only setItemMeta
 * applies.
 */
public record ItemStack(Material getType, ItemMeta getItemMeta, Set<String> keys) {
	public void setItemMeta(ItemMeta m) { getItemMeta.setDisplayName(m.getDisplayName()); }
	public String toString() { return getType + " " + getItemMeta.getDisplayName(); }
}
