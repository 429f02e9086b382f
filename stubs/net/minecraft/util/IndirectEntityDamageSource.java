// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/**
 * Damage dealt through another entity (an arrow, a potion, a cloud) on behalf of its owner.
 */
public class IndirectEntityDamageSource extends EntityDamageSource {
	private final Entity immediate;

	public IndirectEntityDamageSource(Entity immediate, Entity owner) {
		super(owner);
		this.immediate = immediate;
	}

	@Override
	public Entity func_76364_f() {
		return immediate;
	}
}
