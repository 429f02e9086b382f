// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public class FurnaceRecipe {
	private final ItemStack output;

	public FurnaceRecipe(ItemStack output) {
		this.output = output;
	}

	public ItemStack func_77571_b() {
		return output;
	}
}
