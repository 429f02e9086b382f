/*
 * Tests the Lucky pickaxe modifier on block breaks. When its 50% roll passes, a break removes the
 * block and spawns two smelted items plus an experience orb. Stone never triggers it. A block with
 * no smelting recipe drops its own item, and an enchantment adds more drops. breakUntilLucky
 * repeats the break because the roll is random, and it treats a non-empty entity list as success.
 */
package net.mcreator.toolmodifiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class LuckyModifierSupportTest extends ModTestBase {
	private final BlockPos pos = new BlockPos(4, 60, 5);
	private final ServerPlayerEntity player = player();
	/**
	 * The pickaxe is built here with Material field_151576_e instead of through tagged(), whose
	 * Item takes only a max damage; it is tagged by hand in the initializer below.
	 */
	private final ItemStack pickaxe = new ItemStack(new Item(250, Material.field_151576_e));

	{
		pickaxe.func_196082_o().func_74757_a("modified", true);
		pickaxe.func_196082_o().func_74757_a("Lucky", true);
		player.func_184611_a(Hand.MAIN_HAND, pickaxe);
	}

	/**
	 * Breaks the block at pos until the 50% roll passes and the block is gone, at most 100 times;
	 * a failed roll leaves the world as it was.
	 */
	private void breakUntilLucky(Block block) {
		// The loop stops once anything has spawned or after 100 tries; if no roll passes it ends
		// quietly and the test's own assertions fail.
		for (int i = 0; i < 100 && world.entities.isEmpty(); i++) {
			world.func_180501_a(pos, block.func_176223_P(), 3);
			BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(world, pos, player);
			event.setExpToDrop(3);
			MinecraftForge.EVENT_BUS.post(event);
			// While nothing has spawned, the same block state must still be at pos.
			if (world.entities.isEmpty())
				assertSame(block.func_176223_P(), world.func_180495_p(pos));
		}
	}

	@Test
	public void anOreDropsTwoSmeltedItemsAndItsExperience() {
		Block ore = new Block(Material.field_151576_e);
		Item ingot = new Item(0);
		world.func_199532_z().smelting.put(ore.func_199767_j(), new FurnaceRecipe(new ItemStack(ingot)));

		breakUntilLucky(ore);

		// The entities come in order: two items, each with pickupDelay 10, then the orb carrying
		// the 3 set through setExpToDrop.
		assertEquals(3, world.entities.size());
		for (Entity drop : world.entities.subList(0, 2)) {
			assertSame(ingot, ((ItemEntity) drop).func_92059_d().func_77973_b());
			assertEquals(10, ((ItemEntity) drop).pickupDelay);
		}
		assertEquals(3, ((ExperienceOrbEntity) world.entities.get(2)).func_70526_d());
		// After the lucky break the position holds Blocks.field_150350_a.
		assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
	}

	@Test
	public void stoneIsNeverLucky() {
		breakUntilLucky(Blocks.field_150348_b);
		assertEquals(Collections.emptyList(), world.entities);
	}

	@Test
	public void aRockWithoutARecipeDropsItselfAndFortuneAddsDrops() {
		Block rock = new Block(Material.field_151576_e);
		// Adds enchantment field_185308_t at level 3 to the pickaxe.
		pickaxe.func_77966_a(Enchantments.field_185308_t, 3);

		breakUntilLucky(rock);

		// The orb comes last, so the number of items is the size minus one, expected between 2 and
		// 5.
		int drops = world.entities.size() - 1;
		assertTrue(drops >= 2 && drops <= 5);
		for (Entity drop : world.entities.subList(0, drops))
			assertSame(rock.func_199767_j(), ((ItemEntity) drop).func_92059_d().func_77973_b());
	}
}
