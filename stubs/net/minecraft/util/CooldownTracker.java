// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

/**
 * Remembers the cooldown in ticks last set for each item; time does not pass here.
 */
public class CooldownTracker {
	public final Map<Item, Integer> cooldowns = new HashMap<>();

	public void func_185145_a(Item item, int ticks) {
		cooldowns.put(item, ticks);
	}
}
