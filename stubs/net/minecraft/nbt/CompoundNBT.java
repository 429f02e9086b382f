// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Booleans are kept as bytes, as the game keeps them; a key that is missing or not a number reads
 * as false or 0.
 */
public class CompoundNBT {
	private final Map<String, Number> values = new HashMap<>();

	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return values.containsKey(key) && values.get(key).byteValue() != 0;
	}

	public double func_74769_h(String key) {
		return values.containsKey(key) ? values.get(key).doubleValue() : 0;
	}

	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		copy.values.putAll(values);
		return copy;
	}
}
