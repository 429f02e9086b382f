// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.util;

public class FoodStats {
	private int field_75127_a = 20;
	private float field_75125_b = 5;

	public int func_75116_a() {
		return field_75127_a;
	}

	public void func_75114_a(int foodLevel) {
		field_75127_a = foodLevel;
	}

	public float func_75115_e() {
		return field_75125_b;
	}
}
