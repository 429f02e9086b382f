// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

public class Block implements IItemProvider {
	final Material material;
	private final BlockState defaultState = new BlockState(this);
	private final Item item = new Item(0);

	public Block(Material material) {
		this.material = material;
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	@Override
	public Item func_199767_j() {
		return item;
	}
}
