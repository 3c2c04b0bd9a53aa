// NBTEditor stand-in: the keys of an item's NBT tag.
package com.bellemex.colormaps;

import java.util.Collection;
import org.bukkit.inventory.ItemStack;

public class NBTEditor {
	public static Collection<String> getKeys(ItemStack item) { return item.keys(); }
}
