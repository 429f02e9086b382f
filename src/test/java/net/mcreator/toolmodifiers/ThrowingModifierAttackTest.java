/*
 * Tests the Throwing2 sword on a zombie at (3, 64, 0) with field_70122_E set. The hit is repeated
 * and sends the target upward. A falling attacker adds crit sound and particles. A killing hit
 * drops experience unless the victim is a villager.
 */
package net.mcreator.toolmodifiers;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;

public class ThrowingModifierAttackTest extends ModTestBase {
	private final ServerPlayerEntity player = player();
	private final ItemStack sword = tagged(250, "Throwing2");
	private final ZombieEntity zombie = zombie(3, 64, 0);

	{
		player.func_184611_a(Hand.MAIN_HAND, sword);
		zombie.field_70122_E = true;
	}

	@Test
	public void aHitIsRepeatedAndLaunchesAGroundedTarget() {
		zombie.func_70097_a(new EntityDamageSource(player), 5);

		// After a 5-point hit the zombie has 10 health and an upward motion of 0.9, and the sword
		// takes one point of wear; no command runs and nothing spawns.
		assertEquals(10, zombie.func_110143_aJ(), 0);
		assertEquals(0.9, zombie.func_213322_ci().func_82617_b(), 1e-9);
		assertEquals(1, sword.func_77952_i());
		assertEquals(Collections.emptyList(), commands());
		assertEquals(Collections.emptyList(), world.entities);
	}

	@Test
	public void aFallingAttackerLandsACrit() {
		// A downward motion of 0.5 makes the attacker count as falling.
		player.func_213293_j(0, -0.5, 0);

		zombie.func_70097_a(new EntityDamageSource(player), 5);

		assertEquals(Arrays.asList("playsound minecraft:entity.player.attack.crit master @a ~ ~ ~ at (3.0, 64.0, 0.0)",
				"particle minecraft:crit ~ ~1 ~ 0.3 0.5 0.3 0 20 at (3.0, 64.0, 0.0)"), commands());
	}

	@Test
	public void aKillingHitDropsExperienceExceptFromVillagers() {
		LivingEntity villager = new VillagerEntity(world);
		// At health 4, a 5-point hit kills both; only the zombie's death spawns an orb, worth 5.
		zombie.func_70606_j(4);
		villager.func_70606_j(4);

		zombie.func_70097_a(new EntityDamageSource(player), 5);
		villager.func_70097_a(new EntityDamageSource(player), 5);

		assertEquals(1, world.entities.size());
		assertEquals(5, ((ExperienceOrbEntity) world.entities.get(0)).func_70526_d());
	}
}
