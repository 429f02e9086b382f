// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.client;

import net.minecraft.client.network.play.ClientPlayNetHandler;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	private final ClientPlayNetHandler connection = new ClientPlayNetHandler();

	public static Minecraft func_71410_x() {
		return instance;
	}

	public ClientPlayNetHandler func_147114_u() {
		return connection;
	}
}
