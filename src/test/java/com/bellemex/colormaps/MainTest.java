/*
 * Feeds scripted lines to Bukkit.main, then compares bob's inventory text with the expected maps
 * named with §6. A line of the form "name: /..." is that player's command, and any other line
 * comes from the console.
 */
package com.bellemex.colormaps;

import static org.junit.Assert.assertEquals;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	void assertBobHas(String items, String... lines) {
		Bukkit.main(lines);
		assertEquals(items, Bukkit.getPlayer("bob").toString());
	}

	@Test
	public void playerCartographerGetNamesOwnOrTargetMap() {
		// BOB in capitals still reaches bob, because the stub's player lookup ignores case.
		assertBobHas("[MAP \u00a76Map, MAP \u00a76Map]", "bob: /cartographer get city", "al: /cartographer get city BOB");
	}

	@Test
	public void consoleCartographerGetNamesOnlyTargetMap() {
		// bob: /help only puts bob in the player list, so the later console line can target him by
		// name.
		assertBobHas("[MAP \u00a76Map]", "bob: /help", "cartographer get city", "cartographer get city bob");
	}

	@Test
	public void cartgetNamesOwnOrTargetMap() {
		assertBobHas("[MAP \u00a76Map, MAP \u00a76Map]", "bob: /cartget city", "cartget city bob");
	}
}
