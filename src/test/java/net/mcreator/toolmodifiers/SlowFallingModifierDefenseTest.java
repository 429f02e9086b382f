/*
 * Tests the SlowFalling boots through player ticks. On each END tick the handler adds the downward
 * speed to "DistanceFallen" in persistent data and sets field_70143_R to a reduced share of it.
 * Sneaking slows a fast fall, the highest tier clears the distance, and START ticks are ignored.
 */
package net.mcreator.toolmodifiers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class SlowFallingModifierDefenseTest extends ModTestBase {
	private final ServerPlayerEntity player = player();

	private void tick(TickEvent.Phase phase) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
	}

	@Test
	public void bootsShortenTheFallDistance() {
		player.field_71071_by.field_70460_b.set(0, tagged(195, "SlowFalling1"));
		player.func_213293_j(0, -0.5, 0);
		for (int i = 0; i < 4; i++)
			tick(TickEvent.Phase.END);

		// Four ticks at 0.5 give a DistanceFallen of 2.0, and SlowFalling1 sets field_70143_R to
		// 1.4, which is 70% of it.
		assertEquals(2.0, player.getPersistentData().func_74769_h("DistanceFallen"), 1e-9);
		assertEquals(1.4, player.field_70143_R, 1e-6);

		// Landing deals the fall damage and clears the fall distance; it is not set again.
		player.field_70122_E = true;
		player.func_213293_j(0, 0, 0);
		// Zeroing field_70143_R models landing; with field_70122_E true and no motion, the next
		// tick leaves it at 0.
		player.field_70143_R = 0;
		tick(TickEvent.Phase.END);
		assertEquals(0, player.field_70143_R, 0);
	}

	@Test
	public void sneakingBrakesAFastFallAndTheHighestTierClearsIt() {
		player.field_71071_by.field_70460_b.set(0, tagged(195, "SlowFalling1"));
		player.func_226284_e_(true);
		player.func_213293_j(0, -0.8, 0);
		tick(TickEvent.Phase.END);
		// Sneaking slows the −0.8 fall to −0.75, and field_70143_R becomes 0.4 × 0.8 = 0.32.
		assertEquals(-0.75, player.func_213322_ci().func_82617_b(), 1e-9);
		assertEquals(0.4 * 0.8, player.field_70143_R, 1e-6);

		player.field_71071_by.field_70460_b.set(0, tagged(195, "SlowFalling3"));
		tick(TickEvent.Phase.END);
		// SlowFalling3 clears field_70143_R and DistanceFallen together.
		assertEquals(0, player.field_70143_R, 0);
		assertEquals(0, player.getPersistentData().func_74769_h("DistanceFallen"), 0);
	}

	@Test
	public void theStartOfATickIsIgnored() {
		player.field_71071_by.field_70460_b.set(0, tagged(195, "SlowFalling1"));
		player.func_213293_j(0, -0.5, 0);
		player.field_70143_R = 3;
		tick(TickEvent.Phase.START);

		// Nothing is recorded, and the preset fall distance of 3 stays.
		assertEquals(0, player.getPersistentData().func_74769_h("DistanceFallen"), 0);
		assertEquals(3, player.field_70143_R, 0);
	}
}
