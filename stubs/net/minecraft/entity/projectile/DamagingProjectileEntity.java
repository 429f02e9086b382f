// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class DamagingProjectileEntity extends Entity {
	protected DamagingProjectileEntity(World world) {
		super(world);
	}
}
