// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/**
 * Damage dealt by an entity in person: it is both the true and the immediate source.
 */
public class EntityDamageSource extends DamageSource {
	private final Entity source;

	public EntityDamageSource(Entity source) {
		this.source = source;
	}

	@Override
	public Entity func_76346_g() {
		return source;
	}
}
