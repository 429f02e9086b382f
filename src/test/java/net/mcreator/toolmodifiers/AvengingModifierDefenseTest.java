/*
 * Checks the Avenging armour modifier through the player's hurt path. A melee attacker of the
 * wearer gets two timed effects and a curse sound at its position. Potion damage and
 * self-inflicted damage trigger nothing.
 */
package net.mcreator.toolmodifiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.IndirectEntityDamageSource;

public class AvengingModifierDefenseTest extends ModTestBase {
	@Test
	public void theAttackerOfAWearerIsCursedEvenWhenAnEarlierSlotIsModifiedWithoutAvenging() {
		ServerPlayerEntity player = player();
		// Slot 0 is tagged modified but carries Zapping1, ahead of the Avenging2 chestplate in
		// slot 2, so the search must continue past a modified slot without Avenging.
		player.field_71071_by.field_70460_b.set(0, tagged(195, "Zapping1"));
		player.field_71071_by.field_70460_b.set(2, tagged(240, "Avenging2"));
		ZombieEntity zombie = zombie(1, 64, 3);

		player.func_70097_a(new EntityDamageSource(zombie), 2);

		// Avenging2 gives the zombie 200 ticks of field_188423_x and 120 ticks of field_76421_d.
		assertEquals(200, zombie.func_70660_b(Effects.field_188423_x).func_76459_b());
		assertEquals(120, zombie.func_70660_b(Effects.field_76421_d).func_76459_b());
		assertTrue(commands().contains("playsound minecraft:entity.elder_guardian.curse master @a ~ ~ ~ at (1.0, 64.0, 3.0)"));
	}

	@Test
	public void potionsAndSelfHarmAreNotAvenged() {
		ServerPlayerEntity player = player();
		player.field_71071_by.field_70460_b.set(2, tagged(240, "Avenging2"));
		ZombieEntity zombie = zombie(1, 64, 3);

		// Here the potion entity is the direct source and the zombie only the indirect one;
		// neither this hit nor the player's own damage may affect anyone or run a command.
		player.func_70097_a(new IndirectEntityDamageSource(new PotionEntity(world), zombie), 2);
		player.func_70097_a(new EntityDamageSource(player), 2);

		assertNull(zombie.func_70660_b(Effects.field_188423_x));
		assertNull(player.func_70660_b(Effects.field_188423_x));
		assertEquals(Collections.emptyList(), commands());
	}
}
