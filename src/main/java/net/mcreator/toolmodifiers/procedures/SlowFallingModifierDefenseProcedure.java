/*
 * Softens falls for a player whose armor slot 0 holds an item flagged "modified" with one or more
 * SlowFallingN flags. At the end of each player tick the handler passes the player and position to
 * executeProcedure. That method keeps a running fallen distance in the entity's persistent data
 * under "DistanceFallen", carried between ticks. It then overwrites the entity's fall distance
 * with a scaled copy and, while sneaking, slows the descent.
 */
package net.mcreator.toolmodifiers.procedures;

import java.util.HashMap;
import java.util.Map;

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
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@ToolmodifiersModElements.ModElement.Tag
public class SlowFallingModifierDefenseProcedure extends ToolmodifiersModElements.ModElement {
	public SlowFallingModifierDefenseProcedure(ToolmodifiersModElements instance) {
		super(instance, 8);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the procedure runs once per tick, on whichever side
		// fires the event.
		if (event.phase == TickEvent.Phase.END) {
			PlayerEntity player = event.player;
			World world = player.field_70170_p;
			double x = player.field_70165_t;
			double y = player.field_70163_u;
			double z = player.field_70161_v;
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", player);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Only "entity" is read; an absent key logs an error, a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure SlowFallingModifierDefense!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-player entities get the empty stack, whose flags read as false, so nothing below
		// runs for them.
		if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a).func_196082_o()
				.func_74767_n("modified")) {
			// Track how far the entity has fallen while airborne and not in creative mode; on the
			// ground or in creative mode the count starts again, so a landed fall is not counted twice
			if (!(entity instanceof LivingEntity && ((LivingEntity) entity).field_70122_E || new Object() {
				// Server players are checked through their game mode; on the client the mode comes
				// from the network player list, looked up by profile id, and a missing entry
				// counts as not creative.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity) {
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
					} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((PlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity))) {
				// Only downward motion faster than 0.1 per tick is counted: motions of -0.5 then
				// -0.8 give 1.3. Slower movement, such as the top of a jump, resets the count to
				// 0.
				if ((entity.func_213322_ci().func_82617_b()) < -0.1) {
					entity.getPersistentData().func_74780_a("DistanceFallen",
							(((entity.getPersistentData().func_74769_h("DistanceFallen"))) + (entity.func_213322_ci().func_82617_b()) * (-1)));
				} else {
					entity.getPersistentData().func_74780_a("DistanceFallen", 0);
				}
			} else {
				entity.getPersistentData().func_74780_a("DistanceFallen", 0);
			}
			// Each level sets the fall distance outright, so with several flags the last one
			// checked decides it, while the sneaking nudges add up. With DistanceFallen at 10,
			// level 1 gives 4.0 sneaking and 7.0 otherwise.
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("SlowFalling1")) {
				if (entity.func_70093_af()) {
					// While sneaking, a descent at or past the threshold gets upward motion added
					// each tick; higher levels start earlier and push harder.
					if ((entity.func_213322_ci().func_82617_b()) <= -0.6) {
						entity.func_213293_j(entity.func_213322_ci().func_82615_a(), (entity.func_213322_ci().func_82617_b()) + 0.05,
								entity.func_213322_ci().func_82616_c());
					}
					entity.field_70143_R = (float) ((entity.getPersistentData().func_74769_h("DistanceFallen")) * 0.4);
				} else {
					entity.field_70143_R = (float) ((entity.getPersistentData().func_74769_h("DistanceFallen")) * 0.7);
				}
			}
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("SlowFalling2")) {
				// Level 2 with DistanceFallen at 10 gives 2.0 sneaking and 5.0 otherwise.
				if (entity.func_70093_af()) {
					if ((entity.func_213322_ci().func_82617_b()) <= -0.5) {
						entity.func_213293_j(entity.func_213322_ci().func_82615_a(), (entity.func_213322_ci().func_82617_b()) + 0.075,
								entity.func_213322_ci().func_82616_c());
					}
					entity.field_70143_R = (float) ((entity.getPersistentData().func_74769_h("DistanceFallen")) * 0.2);
				} else {
					entity.field_70143_R = (float) ((entity.getPersistentData().func_74769_h("DistanceFallen")) * 0.5);
				}
			}
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("SlowFalling3")) {
				if (entity.func_70093_af()) {
					if ((entity.func_213322_ci().func_82617_b()) <= -0.4) {
						entity.func_213293_j(entity.func_213322_ci().func_82615_a(), (entity.func_213322_ci().func_82617_b()) + 0.1,
								entity.func_213322_ci().func_82616_c());
					}
					// Sneaking with level 3 clears both the fall distance and the stored count, so
					// the next fall starts from zero.
					entity.field_70143_R = 0;
					entity.getPersistentData().func_74780_a("DistanceFallen", 0);
				} else {
					// Without sneaking, level 3 keeps 30%: DistanceFallen 10 gives 3.0.
					entity.field_70143_R = (float) ((entity.getPersistentData().func_74769_h("DistanceFallen")) * 0.3);
				}
			}
		}
	}
}
