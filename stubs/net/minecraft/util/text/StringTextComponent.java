// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.util.text;

/**
 * A display name; the mod passes only empty ones, and nothing shows them here.
 */
public class StringTextComponent {
	public StringTextComponent(String text) {
	}
}
