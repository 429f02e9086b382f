// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public World field_70170_p;
	public float field_70177_z;
	public boolean field_70122_E;
	public float field_70143_R;
	public int field_70172_ad;
	private Vec3d motion = new Vec3d(0, 0, 0);
	private boolean sneaking;
	private final CompoundNBT persistentData = new CompoundNBT();

	protected Entity(World world) {
		field_70170_p = world;
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213293_j(double x, double y, double z) {
		motion = new Vec3d(x, y, z);
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	/**
	 * Plain entities take no damage.
	 */
	public boolean func_70097_a(DamageSource source, float amount) {
		// Always false, as in the game, but this stub skips the game's step of marking the
		// entity's velocity as changed when it is not invulnerable.
		return false;
	}
}
