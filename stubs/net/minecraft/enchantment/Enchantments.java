// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.enchantment;

public class Enchantments {
	public static final Enchantment field_185308_t = new Enchantment();
}
