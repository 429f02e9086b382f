package net.mcreator.toolmodifiers;

import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

/**
 * The mod loaded once, as Forge loads it, and a new server world for each test.
 */
public abstract class ModTestBase {
	/**
	 * Static, so the mod and its bus listeners are set up once, when the class loads, not for each
	 * test.
	 */
	static final ToolmodifiersMod MOD = new ToolmodifiersMod();
	/**
	 * A new server for each test means commands() is empty at the start of every test.
	 */
	protected final MinecraftServer server = new MinecraftServer();
	protected final ServerWorld world = new ServerWorld(server);

	protected ServerPlayerEntity player() {
		return new ServerPlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
	}

	protected ZombieEntity zombie(double x, double y, double z) {
		ZombieEntity zombie = new ZombieEntity(world);
		zombie.field_70165_t = x;
		zombie.field_70163_u = y;
		zombie.field_70161_v = z;
		return zombie;
	}

	/**
	 * Returns the server's own list, so commands run after this call also show up in it.
	 */
	protected List<String> commands() {
		return server.func_195571_aL().ran;
	}

	/**
	 * A stack of a new item with the given max damage, tagged modified and with each modifier.
	 */
	protected static ItemStack tagged(int maxDamage, String... modifiers) {
		ItemStack stack = new ItemStack(new Item(maxDamage));
		stack.func_196082_o().func_74757_a("modified", true);
		for (String modifier : modifiers)
			stack.func_196082_o().func_74757_a(modifier, true);
		return stack;
	}
}
