/*
 * Checks that a LifeLeech2 sword heals its wielder when it hits a zombie, and that the heal stops
 * at max health.
 */
package net.mcreator.toolmodifiers;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;

public class LifeLeechModifierAttackTest extends ModTestBase {
	private final ServerPlayerEntity player = player();

	{
		player.func_184611_a(Hand.MAIN_HAND, tagged(250, "LifeLeech2"));
	}

	@Test
	public void theAttackerHealsAFifthOfTheDamageAtTheTarget() {
		player.func_70606_j(10);

		zombie(2, 64, 0).func_70097_a(new EntityDamageSource(player), 8);

		// 10 + 8 / 5 = 11.6, so a fifth of the 8 damage is healed; the particle and sound commands
		// run at the zombie's position (2, 64, 0).
		assertEquals(11.6, player.func_110143_aJ(), 1e-5);
		assertEquals(Arrays.asList("particle dust 1 0 0 1 ~ ~1 ~ 0.2 0.5 0.2 0 20 at (2.0, 64.0, 0.0)",
				"playsound minecraft:item.sweet_berries.pick_from_bush master @a at (2.0, 64.0, 0.0)"), commands());
	}

	@Test
	public void healingStopsAtMaxHealth() {
		player.func_70606_j(19.5F);

		zombie(2, 64, 0).func_70097_a(new EntityDamageSource(player), 8);

		// From 19.5 a heal of 1.6 would give 21.1, but health stops at 20.
		assertEquals(20, player.func_110143_aJ(), 0);
	}
}
