/*
 * Tests the Zapping armour modifiers. A melee attacker is knocked back, and particle and sound
 * commands run at its position. "ZapStrength" in persistent data is back to 0 afterwards. Attacks
 * that arrive through arrows, other projectiles or area effect clouds push nobody.
 */
package net.mcreator.toolmodifiers;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.IndirectEntityDamageSource;

public class ZappingModifierDefenseTest extends ModTestBase {
	private final ServerPlayerEntity player = player();
	private final ZombieEntity zombie = zombie(0, 64, 3);

	{
		// Zapping2 boots in slot 0 and Zapping3 in slot 3 act together, against a zombie at (0,
		// 64, 3) with upward motion 0.2.
		player.field_71071_by.field_70460_b.set(0, tagged(195, "Zapping2"));
		player.field_71071_by.field_70460_b.set(3, tagged(165, "Zapping3"));
		zombie.func_213293_j(0, 0.2, 0);
	}

	@Test
	public void aMeleeAttackerIsPushedBackAwayFromWhereItFaces() {
		player.func_70097_a(new EntityDamageSource(zombie), 2);

		// The zombie's x motion stays 0, its y keeps 0.2 and its z becomes −1.25.
		assertEquals(0, zombie.func_213322_ci().func_82615_a(), 1e-9);
		assertEquals(0.2, zombie.func_213322_ci().func_82617_b(), 1e-9);
		assertEquals(-1.25, zombie.func_213322_ci().func_82616_c(), 1e-9);
		assertEquals(Arrays.asList("particle dust 0.4 0.8 1 1 ~ ~1 ~ 0.1 0.5 0.5 0 20 at (0.0, 64.0, 3.0)",
				"playsound minecraft:item.trident.hit_ground master @a ~ ~ ~ at (0.0, 64.0, 3.0)"), commands());
		assertEquals(0, player.getPersistentData().func_74769_h("ZapStrength"), 0);
	}

	@Test
	public void projectilesAndCloudsDoNotKnockTheirOwnerBack() {
		// The zombie is the indirect attacker in each case; the anonymous subclasses cover
		// AbstractArrowEntity and DamagingProjectileEntity as well as ArrowEntity.
		player.func_70097_a(new IndirectEntityDamageSource(new ArrowEntity(world), zombie), 2);
		player.func_70097_a(new IndirectEntityDamageSource(new AbstractArrowEntity(world) {}, zombie), 2);
		player.func_70097_a(new IndirectEntityDamageSource(new DamagingProjectileEntity(world) {}, zombie), 2);
		player.func_70097_a(new IndirectEntityDamageSource(new AreaEffectCloudEntity(world), zombie), 2);

		assertEquals(0, zombie.func_213322_ci().func_82616_c(), 0);
		assertEquals(0, player.getPersistentData().func_74769_h("ZapStrength"), 0);
	}
}
