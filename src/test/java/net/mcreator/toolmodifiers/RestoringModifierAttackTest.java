/*
 * Tests the Restoring3 modifier, which at random repairs a held tool or worn armour when its owner
 * attacks. attackUntilRepaired repeats zero-damage hits on a zombie at (3, 64, 0) until the
 * stack's damage changes.
 */
package net.mcreator.toolmodifiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;

public class RestoringModifierAttackTest extends ModTestBase {
	private final ServerPlayerEntity player = player();
	private final ZombieEntity zombie = zombie(3, 64, 0);

	/**
	 * Attacks until the stack's damage changes, at most 300 times, and answers its new damage.
	 */
	private int attackUntilRepaired(ItemStack stack) {
		int before = stack.func_77952_i();
		// The loop allows up to 300 attempts because the repair depends on a roll; if none passes,
		// the unchanged damage is returned and the assertion fails.
		for (int i = 0; i < 300 && stack.func_77952_i() == before; i++)
			zombie.func_70097_a(new EntityDamageSource(player), 0);
		return stack.func_77952_i();
	}

	@Test
	public void aRollRepairsTheHeldTool() {
		ItemStack sword = tagged(250, "Restoring3");
		sword.func_196085_b(50);
		player.func_184611_a(Hand.MAIN_HAND, sword);

		// Damage 50 drops to 45, a repair of 5, and a sound command runs at the zombie's position.
		assertEquals(45, attackUntilRepaired(sword));
		assertTrue(commands().contains("playsound minecraft:block.scaffolding.place master @a at (3.0, 64.0, 0.0)"));
	}

	@Test
	public void wornArmourRepairsButNeverBelowNoDamage() {
		ItemStack boots = tagged(195, "Restoring3");
		boots.func_196085_b(3);
		player.field_71071_by.field_70460_b.set(0, boots);

		// From damage 3 a repair of 5 would go below zero, so the boots stop at 0.
		assertEquals(0, attackUntilRepaired(boots));
	}
}
