// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.client.network.play;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The client's connection: the player list that the server sent, by profile id.
 */
public class ClientPlayNetHandler {
	public final Map<UUID, NetworkPlayerInfo> playerInfoMap = new HashMap<>();

	public NetworkPlayerInfo func_175102_a(UUID id) {
		return playerInfoMap.get(id);
	}
}
