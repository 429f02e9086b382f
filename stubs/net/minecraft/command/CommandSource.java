// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

/**
 * Where a command runs from. Only the position is kept: chat feedback is not rebuilt.
 */
public class CommandSource {
	final Vec3d pos;

	public CommandSource(ICommandSource source, Vec3d pos, Vec2f rotation, ServerWorld world, int permissionLevel, String name,
			StringTextComponent displayName, MinecraftServer server, Entity entity) {
		this.pos = pos;
	}

	public CommandSource func_197031_a() {
		return this;
	}
}
