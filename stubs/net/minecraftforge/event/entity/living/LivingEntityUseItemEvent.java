// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEntityUseItemEvent extends EntityEvent {
	private final ItemStack item;
	private final int duration;

	public LivingEntityUseItemEvent(LivingEntity entity, ItemStack item, int duration) {
		super(entity);
		this.item = item;
		this.duration = duration;
	}

	public ItemStack getItem() {
		return item;
	}

	public int getDuration() {
		return duration;
	}

	/**
	 * Raised when an entity has finished using an item, such as eating food.
	 */
	public static class Finish extends LivingEntityUseItemEvent {
		/**
		 * Unlike Forge, Finish here has no result stack.
		 */
		public Finish(LivingEntity entity, ItemStack item, int duration) {
			super(entity, item, duration);
		}
	}
}
