// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/**
 * A damage source with no entity behind it; see EntityDamageSource and IndirectEntityDamageSource.
 */
public class DamageSource {
	public static final DamageSource field_76377_j = new DamageSource();

	public Entity func_76346_g() {
		return null;
	}

	public Entity func_76364_f() {
		return func_76346_g();
	}
}
