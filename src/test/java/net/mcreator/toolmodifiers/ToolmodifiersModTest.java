/*
 * Checks the static MOD that ModTestBase loads once for all tests. It must hold the twelve
 * procedure elements in sortid order, and they must answer events posted on the Forge bus.
 */
package net.mcreator.toolmodifiers;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;

public class ToolmodifiersModTest extends ModTestBase {
	@Test
	public void loadingTheModCreatesTheTwelveElementsInSortOrderAndTheyHearTheBus() {
		// The expected order comes from sortid, not scan order, so renaming a procedure or
		// changing its sortid changes this list.
		assertEquals(Arrays.asList("RestoringModifierAttackProcedure", "ThrowingModifierAttackProcedure", "ResistantModifierDefendProcedure",
				"SlowFallingModifierDefenseProcedure", "DashingModifierAttackOnItemProcedure", "LifeLeechModifierAttackProcedure",
				"AvengingModifierDefenseProcedure", "ZappingModifierDefenseProcedure", "SaturatedModifierSupportProcedure",
				"LuckyModifierSupportProcedure", "BreakingModifierBadProcedure", "BreakingModifierBadBlockBrokenProcedure"),
				MOD.elements.elements.stream().map(element -> element.getClass().getSimpleName()).collect(Collectors.toList()));

		ServerPlayerEntity player = player();
		player.func_71024_bL().func_75114_a(10);
		// A Finish event with a Saturated2 item raises food from 10 to 12, which shows the
		// elements are subscribed to the bus.
		MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(player, tagged(0, "Saturated2"), 32));
		assertEquals(12, player.func_71024_bL().func_75116_a());
	}
}
