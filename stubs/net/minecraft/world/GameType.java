// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.world;

public enum GameType {
	NOT_SET, CREATIVE
}
