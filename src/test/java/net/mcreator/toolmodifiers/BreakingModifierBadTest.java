/*
 * Tests both Breaking elements, one on block breaks and one on attacks. The attacker holds a tool
 * carrying all three Breaking tiers, and the victim wears a Breaking3 chestplate. Both stacks get
 * max damage 100000 so wear never destroys them. The loops run 200 times because the wear is
 * random.
 */
package net.mcreator.toolmodifiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

/**
 * Both Breaking elements: on block breaks and on attacks.
 */
public class BreakingModifierBadTest extends ModTestBase {
	private final ServerPlayerEntity player = player();
	private final ServerPlayerEntity victim = player();
	private final ItemStack tool = tagged(100000, "Breaking1", "Breaking2", "Breaking3");
	private final ItemStack chestplate = tagged(100000, "Breaking3");

	{
		player.func_184611_a(Hand.MAIN_HAND, tool);
		victim.field_71071_by.field_70460_b.set(2, chestplate);
	}

	@Test
	public void aTaggedPickaxeTakesUpToNineExtraDamageABreakAndAnUntaggedOneNone() {
		ItemStack untagged = new ItemStack(new Item(100000));
		ServerPlayerEntity other = player();
		other.func_184611_a(Hand.MAIN_HAND, untagged);
		// Each pass posts a break for the tagged player and one for the untagged other, then
		// checks that the tagged tool gained between 0 and 9 damage.
		for (int i = 0; i < 200; i++) {
			int before = tool.func_77952_i();
			MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, new BlockPos(0, 63, 0), player));
			MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, new BlockPos(0, 63, 0), other));
			assertTrue(tool.func_77952_i() - before >= 0 && tool.func_77952_i() - before <= 9);
		}
		// Over 200 breaks some wear must occur, while the untagged stack keeps zero damage and
		// func_77942_o stays false.
		assertTrue(tool.func_77952_i() > 0);
		assertEquals(0, untagged.func_77952_i());
		assertFalse(untagged.func_77942_o());
	}

	@Test
	public void attacksWearTheAttackersToolAndTheVictimsArmour() {
		// Attacks of amount 0 are enough for both stacks to be worn.
		for (int i = 0; i < 200; i++)
			victim.func_70097_a(new EntityDamageSource(player), 0);
		assertTrue(tool.func_77952_i() > 0);
		assertTrue(chestplate.func_77952_i() > 0);
	}

	@Test
	public void aCreativeVictimSparesBoth() {
		// With the victim's field_71134_c set to creative, neither the attacker's tool nor the
		// victim's armour may take wear.
		victim.field_71134_c.func_73076_a(GameType.CREATIVE);
		for (int i = 0; i < 200; i++)
			victim.func_70097_a(new EntityDamageSource(player), 0);
		assertEquals(0, tool.func_77952_i());
		assertEquals(0, chestplate.func_77952_i());
	}
}
