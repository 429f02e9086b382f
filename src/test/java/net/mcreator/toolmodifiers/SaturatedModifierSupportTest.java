/*
 * Checks that finishing an item tagged Saturated1 and Saturated3 raises both food level and
 * saturation by each tag's level.
 */
package net.mcreator.toolmodifiers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.FoodStats;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class SaturatedModifierSupportTest extends ModTestBase {
	@Test
	public void eachSaturatedTagAddsItsLevelToFoodAndSaturation() {
		ServerPlayerEntity player = player();
		FoodStats food = player.func_71024_bL();
		food.func_75114_a(10);
		// Saturation is set to 2 by reflection on the private field field_75125_b.
		ObfuscationReflectionHelper.setPrivateValue(FoodStats.class, food, 2F, "field_75125_b");

		MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(player, tagged(0, "Saturated1", "Saturated3"), 32));

		// Food goes 10 + 1 + 3 = 14 and saturation goes 2 + 1 + 3 = 6.
		assertEquals(14, food.func_75116_a());
		assertEquals(6, food.func_75115_e(), 0);
	}
}
