// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class VillagerEntity extends LivingEntity {
	public VillagerEntity(World world) {
		super(world);
	}
}
