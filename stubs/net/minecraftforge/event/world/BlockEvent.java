// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraftforge.event.world;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	private final IWorld world;
	private final BlockPos pos;

	public BlockEvent(IWorld world, BlockPos pos) {
		this.world = world;
		this.pos = pos;
	}

	public IWorld getWorld() {
		return world;
	}

	public BlockPos getPos() {
		return pos;
	}

	/**
	 * Raised when a player breaks a block, with the experience the block will drop.
	 */
	public static class BreakEvent extends BlockEvent {
		private final PlayerEntity player;
		/**
		 * Starts at zero here; Forge computes it from the block.
		 */
		private int exp;

		public BreakEvent(IWorld world, BlockPos pos, PlayerEntity player) {
			super(world, pos);
			this.player = player;
		}

		public PlayerEntity getPlayer() {
			return player;
		}

		public int getExpToDrop() {
			return exp;
		}

		public void setExpToDrop(int exp) {
			this.exp = exp;
		}
	}
}
