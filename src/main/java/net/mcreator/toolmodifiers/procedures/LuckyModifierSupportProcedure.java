/*
 * Gives extra drops when a player breaks a rock-material block other than plain stone, using a
 * main-hand tool tagged "modified" and "Lucky" that can harvest that block. The block-break
 * handler packs the block position, the event's experience, the player and the world into a map
 * for the static procedure. On a 50% roll, the procedure drops several items at the block
 * position. Each item is the block's smelting result when a smelting recipe exists, and the block
 * itself otherwise. It then spawns one experience orb holding the event's experience and replaces
 * the block with air.
 */
package net.mcreator.toolmodifiers.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.toolmodifiers.ToolmodifiersModElements;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@ToolmodifiersModElements.ModElement.Tag
public class LuckyModifierSupportProcedure extends ToolmodifiersModElements.ModElement {
	/**
	 * Registering on the Forge event bus is what routes block-break events to onBlockBreak.
	 */
	public LuckyModifierSupportProcedure(ToolmodifiersModElements instance) {
		super(instance, 27);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onBlockBreak(BlockEvent.BreakEvent event) {
		PlayerEntity player = event.getPlayer();
		Map<String, Object> dependencies = new HashMap<>();
		// The experience value and the block coordinates are stored as Integers, so the procedure
		// takes the Integer branch for each of them.
		dependencies.put("xpAmount", event.getExpToDrop());
		dependencies.put("x", event.getPos().func_177958_n());
		dependencies.put("y", event.getPos().func_177956_o());
		dependencies.put("z", event.getPos().func_177952_p());
		dependencies.put("px", player.field_70165_t);
		dependencies.put("py", player.field_70163_u);
		dependencies.put("pz", player.field_70161_v);
		dependencies.put("world", event.getWorld().func_201672_e());
		dependencies.put("entity", player);
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}

	/**
	 * Required keys are checked in order. An absent key prints an error, while a key that is
	 * present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure LuckyModifierSupport!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure LuckyModifierSupport!");
			return;
		}
		if (dependencies.get("xpAmount") == null) {
			if (!dependencies.containsKey("xpAmount"))
				System.err.println("Failed to load dependency xpAmount for procedure LuckyModifierSupport!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure LuckyModifierSupport!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure LuckyModifierSupport!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure LuckyModifierSupport!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each number is accepted as Integer or Double and widened to double, then truncated back
		// to int wherever a BlockPos is built.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double xpAmount = dependencies.get("xpAmount") instanceof Integer ? (int) dependencies.get("xpAmount") : (double) dependencies.get("xpAmount");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// All six conditions must hold, evaluated left to right and stopping at the first false.
		// They are: the held item can harvest the block state, the stack has both flags, the
		// random draw is at least 0.5, the block's material is rock, and the block is not plain
		// stone. Because the draw comes after the tag checks, a tool without the flags never
		// reaches it.
		if ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()
				.func_150897_b(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))))
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74767_n("modified"))
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74767_n("Lucky"))
				&& (Math.random() >= 0.5)
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_185904_a() == Material.field_151576_e)
				&& (!(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c())))) {
			// The drop count is drawn once as round(2 + level × random). With level 0 this is
			// always 2. With level 3 it ranges from 2 to 5.
			for (int index0 = 0, count0 = (int) (Math.round(2 + (EnchantmentHelper.func_77506_a(Enchantments.field_185308_t,
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))) * Math.random())); index0 < count0; index0++) {
				// A smelting recipe is looked up for a one-slot inventory that holds the block as
				// an item. With no recipe, the empty stack stands in, and its item is air, so this
				// test fails and the block itself is dropped. A recipe whose output is air takes
				// the same path.
				if ((((world.func_201672_e().func_199532_z().func_215371_a(IRecipeType.field_222150_b,
						new Inventory((new ItemStack(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c()))),
						world.func_201672_e())).isPresent()
								? (((FurnaceRecipe) (world.func_201672_e().func_199532_z().func_215371_a(IRecipeType.field_222150_b,
										new Inventory((new ItemStack(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c()))),
										world.func_201672_e())).get()).func_77571_b().func_77946_l())
								: ItemStack.field_190927_a).func_77973_b() != (new ItemStack(Blocks.field_150350_a, 1)).func_77973_b())) {
					// Items spawn only on the server side. Because x, y and z are whole block
					// numbers, the item appears at the block's corner rather than its centre.
					if (world instanceof World && !world.func_201672_e().field_72995_K) {
						// The recipe is looked up again and its output copied, so each loop pass
						// spawns a fresh stack of the recipe's output size.
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), (x), (y), (z),
								(((world.func_201672_e().func_199532_z().func_215371_a(IRecipeType.field_222150_b,
										(new Inventory((new ItemStack(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())))),
										world.func_201672_e())).isPresent())
												? (((FurnaceRecipe) (world.func_201672_e().func_199532_z().func_215371_a(IRecipeType.field_222150_b,
														new Inventory((new ItemStack(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))
																.func_177230_c()))),
														world.func_201672_e())).get()).func_77571_b().func_77946_l())
												: ItemStack.field_190927_a));
						// This sets a pickup delay of 10 ticks before the dropped item can be
						// collected.
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				} else {
					if (world instanceof World && !world.func_201672_e().field_72995_K) {
						// With no smelting result, one of the block's own items drops per loop
						// pass.
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), (x), (y), (z),
								(new ItemStack(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
			// A single orb carries the event's whole experience, truncated to int, so an event
			// worth 3 spawns one orb worth 3.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217376_c(new ExperienceOrbEntity(world.func_201672_e(), (x), (y), (z), ((int) xpAmount)));
			}
			// Flag 3 both updates neighbouring blocks and sends the change to clients. Unlike the
			// spawns above, this removal is not limited to the server side.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
}
