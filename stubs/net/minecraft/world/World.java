// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

/**
 * A world on the remote (client) or the server side: its block states (air where none was set),
 * the entities added to it and its recipes.
 */
public abstract class World implements IWorld {
	public final boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final RecipeManager recipeManager = new RecipeManager();

	protected World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public MinecraftServer func_73046_m() {
		return null;
	}

	public RecipeManager func_199532_z() {
		return recipeManager;
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		// True here even for an unchanged state, for which the game returns false.
		blocks.put(pos, state);
		return true;
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}
}
