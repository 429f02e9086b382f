// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ExperienceOrbEntity extends Entity {
	private final int xpValue;

	public ExperienceOrbEntity(World world, double x, double y, double z, int xpValue) {
		super(world);
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		this.xpValue = xpValue;
	}

	public int func_70526_d() {
		return xpValue;
	}
}
