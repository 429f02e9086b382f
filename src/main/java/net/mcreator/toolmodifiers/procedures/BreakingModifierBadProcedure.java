/*
 * Applies random-amount func_96631_a rolls to equipment whenever a living entity is attacked,
 * unless the attacked entity is a player in creative mode. onEntityAttacked copies the event's
 * entities, position, amount and world into a string-keyed map, and the static executeProcedure
 * reads only "entity" and "sourceentity" from it. Two groups of stacks are rolled: first the one
 * func_184614_ca returns for the source entity, then the four at indices 0 to 3 of the attacked
 * player's field_71071_by.field_70460_b. A stack is handled only when its tag has a true
 * "modified" flag, and each of its "Breaking1" to "Breaking3" flags then gets its own 50% roll.
 */
package net.mcreator.toolmodifiers.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.toolmodifiers.ToolmodifiersModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@ToolmodifiersModElements.ModElement.Tag
public class BreakingModifierBadProcedure extends ToolmodifiersModElements.ModElement {
	public BreakingModifierBadProcedure(ToolmodifiersModElements instance) {
		// Registering on the Forge event bus in the constructor is what routes LivingAttackEvent
		// to onEntityAttacked.
		super(instance, 32);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			Entity entity = event.getEntity();
			// The source entity is stored even when it is null. Because the key is then present,
			// executeProcedure returns silently at its sourceentity check, so an attack with no
			// source entity changes nothing.
			Entity sourceentity = event.getSource().func_76346_g();
			Entity imediatesourceentity = event.getSource().func_76364_f();
			double x = entity.field_70165_t;
			double y = entity.field_70163_u;
			double z = entity.field_70161_v;
			double amount = event.getAmount();
			World world = entity.field_70170_p;
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("amount", amount);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("sourceentity", sourceentity);
			dependencies.put("imediatesourceentity", imediatesourceentity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key prints an error and stops, while a key present with a null value stops
		// silently. The entity check runs first, so a map missing both keys reports only the
		// entity.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure BreakingModifierBad!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				System.err.println("Failed to load dependency sourceentity for procedure BreakingModifierBad!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The anonymous class only hosts checkGamemode, and its result is negated. Everything
		// below therefore runs only when the attacked entity is not in creative, so an attack on a
		// creative player leaves every stack untouched.
		if ((!(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					// For a ServerPlayerEntity the game type is read directly from field_71134_c.
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((PlayerEntity) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				// Any other entity, including every non-player, counts as not creative, so attacks
				// on it always pass the gate.
				return false;
			}
		}.checkGamemode(entity)))) {
			// Unlike the block-break procedure, the tag is read here without a prior func_77942_o
			// check.
			if ((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("modified"))) {
				// Each tier fetches the stack again, so it sees what the tier before it left. The
				// tiers roll independently, so all three can apply on one attack.
				if ((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
						.func_74767_n("Breaking1")) && Math.random() >= 0.5) {
					ItemStack _ist = (sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a;
					// The amount is Math.round of a draw in [0, 2): 0 below 0.5, 2 from 1.5 up and
					// 1 otherwise, giving odds of 25%, 50% and 25%. Only a true result from
					// func_96631_a triggers the func_190918_g(1) and func_196085_b(0) pair.
					if (_ist.func_96631_a((int) Math.round(Math.random() * 2), new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
				if ((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
						.func_74767_n("Breaking2")) && Math.random() >= 0.5) {
					ItemStack _ist = (sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a;
					// With the factor 3 the amount runs from 0 to 3, the two ends at one in six
					// and the middle values at one in three each.
					if (_ist.func_96631_a((int) Math.round(Math.random() * 3), new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
				if ((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
						.func_74767_n("Breaking3")) && Math.random() >= 0.5) {
					ItemStack _ist = (sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a;
					// With the factor 4 the amount runs from 0 to 4; for example, a draw of 0.9
					// gives 3.6, which rounds to 4.
					if (_ist.func_96631_a((int) Math.round(Math.random() * 4), new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Indices 0 to 3 of field_70460_b each get an identical block, with only the index
			// differing. A change to the tier logic must therefore be repeated in all four blocks
			// as well as in the source-entity block above. A non-player target uses
			// ItemStack.field_190927_a in place of every index.
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("modified"))) {
				// Index 0 uses the same 50% gate and the same factors 2, 3 and 4 as the source
				// stack.
				if (((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a).func_196082_o()
						.func_74767_n("Breaking1")) && Math.random() >= 0.5)) {
					ItemStack _ist = (entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a;
					if (_ist.func_96631_a((int) Math.round(Math.random() * 2), new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
				if (((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a).func_196082_o()
						.func_74767_n("Breaking2")) && Math.random() >= 0.5)) {
					ItemStack _ist = (entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a;
					if (_ist.func_96631_a((int) Math.round(Math.random() * 3), new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
				if (((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a).func_196082_o()
						.func_74767_n("Breaking3")) && Math.random() >= 0.5)) {
					ItemStack _ist = (entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a;
					if (_ist.func_96631_a((int) Math.round(Math.random() * 4), new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Index 1 is handled after index 0, and its rolls do not depend on what happened to
			// index 0.
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("modified"))) {
				if (((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a).func_196082_o()
						.func_74767_n("Breaking1")) && Math.random() >= 0.5)) {
					ItemStack _ist = (entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a;
					if (_ist.func_96631_a((int) Math.round(Math.random() * 2), new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
				if (((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a).func_196082_o()
						.func_74767_n("Breaking2")) && Math.random() >= 0.5)) {
					ItemStack _ist = (entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a;
					if (_ist.func_96631_a((int) Math.round(Math.random() * 3), new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
				if (((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a).func_196082_o()
						.func_74767_n("Breaking3")) && Math.random() >= 0.5)) {
					ItemStack _ist = (entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a;
					if (_ist.func_96631_a((int) Math.round(Math.random() * 4), new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Index 2 follows the same sequence.
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("modified"))) {
				if (((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a).func_196082_o()
						.func_74767_n("Breaking1")) && Math.random() >= 0.5)) {
					ItemStack _ist = (entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a;
					if (_ist.func_96631_a((int) Math.round(Math.random() * 2), new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
				if (((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a).func_196082_o()
						.func_74767_n("Breaking2")) && Math.random() >= 0.5)) {
					ItemStack _ist = (entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a;
					if (_ist.func_96631_a((int) Math.round(Math.random() * 3), new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
				if (((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a).func_196082_o()
						.func_74767_n("Breaking3")) && Math.random() >= 0.5)) {
					ItemStack _ist = (entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a;
					if (_ist.func_96631_a((int) Math.round(Math.random() * 4), new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// Index 3 is the last stack handled. Across the five stacks, one attack can trigger up
			// to fifteen func_96631_a calls, each with its own gate draw and amount draw.
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("modified"))) {
				if (((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a).func_196082_o()
						.func_74767_n("Breaking1")) && Math.random() >= 0.5)) {
					ItemStack _ist = (entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a;
					if (_ist.func_96631_a((int) Math.round(Math.random() * 2), new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
				if (((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a).func_196082_o()
						.func_74767_n("Breaking2")) && Math.random() >= 0.5)) {
					ItemStack _ist = (entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a;
					if (_ist.func_96631_a((int) Math.round(Math.random() * 3), new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
				if (((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a).func_196082_o()
						.func_74767_n("Breaking3")) && Math.random() >= 0.5)) {
					ItemStack _ist = (entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a;
					// A false result skips the follow-up pair, so only func_96631_a itself acts on
					// the stack.
					if (_ist.func_96631_a((int) Math.round(Math.random() * 4), new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
		}
	}
}
