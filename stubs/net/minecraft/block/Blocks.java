// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = new Block(Material.field_151579_a);
	public static final Block field_150348_b = new Block(Material.field_151576_e);
}
