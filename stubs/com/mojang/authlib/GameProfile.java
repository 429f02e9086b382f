// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
	private final UUID id;

	public GameProfile(UUID id, String name) {
		this.id = id;
	}

	public UUID getId() {
		return id;
	}
}
