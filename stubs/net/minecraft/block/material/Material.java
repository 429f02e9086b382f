// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151576_e = new Material();
}
