// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Inventory {
	private final ItemStack[] stacks;

	public Inventory(ItemStack... stacks) {
		this.stacks = stacks;
	}

	public ItemStack func_70301_a(int index) {
		return stacks[index];
	}
}
