// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();
	private final CooldownTracker cooldownTracker = new CooldownTracker();
	private final FoodStats foodStats = new FoodStats();
	private final GameProfile profile;

	protected PlayerEntity(World world, GameProfile profile) {
		super(world);
		this.profile = profile;
	}

	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	public GameProfile func_146103_bH() {
		return profile;
	}
}
