/*
 * Tests the Resistant armour modifier as the player is hurt. A share of the damage is taken off;
 * that share is stored as "Resistance" in persistent data and capped at 0.9. The attacker's held
 * tool is worn. A hit that is still lethal gives an orb, and one from a falling player also adds
 * crit effects.
 */
package net.mcreator.toolmodifiers;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;

public class ResistantModifierDefendTest extends ModTestBase {
	private final ServerPlayerEntity player = player();

	{
		player.field_70165_t = 5;
		player.field_70163_u = 64;
		// The player is placed at x 5, y 64 with armorValue 20 and one piece of Resistant2 boots.
		player.armorValue = 20;
		player.field_71071_by.field_70460_b.set(0, tagged(195, "Resistant2"));
	}

	private void hurt(Entity attacker, float amount) {
		player.func_70097_a(new EntityDamageSource(attacker), amount);
	}

	@Test
	public void armourTakesItsShareOffTheDamageAtFullHealthAndWearsTheAttackersTool() {
		ZombieEntity zombie = zombie(0, 64, 0);
		ItemStack sword = tagged(250);
		zombie.func_184611_a(Hand.MAIN_HAND, sword);

		hurt(zombie, 10);

		// With a share of 0.88, a 10-point hit costs 10 × 0.12 = 1.2, leaving 20 − 1.2 = 18.8, and
		// the zombie's sword takes one point of wear.
		assertEquals(0.88, player.getPersistentData().func_74769_h("Resistance"), 1e-9);
		assertEquals(18.8, player.func_110143_aJ(), 1e-5);
		assertEquals(1, sword.func_77952_i());
	}

	@Test
	public void theShareIsCappedAtNineTenthsAndAHitItMakesNotLethalGivesNoOrb() {
		// A second Resistant2 piece pushes the share past the cap, so it is held at 0.9: 10 × 0.1
		// = 1 takes health from 5 to 4, which is not lethal, so no orb spawns.
		player.field_71071_by.field_70460_b.set(1, tagged(225, "Resistant2"));
		player.func_70606_j(5);

		hurt(player(), 10);

		assertEquals(0.9, player.getPersistentData().func_74769_h("Resistance"), 0);
		assertEquals(4, player.func_110143_aJ(), 1e-5);
		assertEquals(Collections.emptyList(), world.entities);
	}

	@Test
	public void aLethalHitFromAPlayerGivesAnOrbAndAFallingOneACrit() {
		// Lower armour at health 5 makes the 10-point hit lethal, and the attacker's downward
		// motion of 0.5 adds a crit sound and particles at the player's position.
		player.armorValue = 10;
		player.func_70606_j(5);
		ServerPlayerEntity attacker = player();
		attacker.func_213293_j(0, -0.5, 0);

		hurt(attacker, 10);

		assertEquals(1, world.entities.size());
		assertEquals(5, ((ExperienceOrbEntity) world.entities.get(0)).func_70526_d());
		assertEquals(Arrays.asList("playsound minecraft:entity.player.attack.crit master @a ~ ~ ~ at (5.0, 64.0, 0.0)",
				"particle minecraft:crit ~ ~1 ~ 0.3 0.5 0.3 0 20 at (5.0, 64.0, 0.0)"), commands());
	}
}
