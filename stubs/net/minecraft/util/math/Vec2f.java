// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.util.math;

/**
 * A rotation; the mod only passes the zero rotation on.
 */
public class Vec2f {
	public static final Vec2f field_189974_a = new Vec2f();
}
