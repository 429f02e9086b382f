// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.item;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.util.IItemProvider;

/**
 * An item with its max damage (0: it takes no damage) and the block materials it can harvest.
 */
public class Item implements IItemProvider {
	private final int maxDamage;
	private final List<Material> harvests;

	public Item(int maxDamage, Material... harvests) {
		this.maxDamage = maxDamage;
		this.harvests = Arrays.asList(harvests);
	}

	public int func_77612_l() {
		return maxDamage;
	}

	public boolean func_150897_b(BlockState state) {
		return harvests.contains(state.func_185904_a());
	}

	@Override
	public Item func_199767_j() {
		return this;
	}
}
