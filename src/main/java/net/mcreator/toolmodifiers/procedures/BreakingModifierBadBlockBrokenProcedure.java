/*
 * Reacts to a player breaking a block by rolling random func_96631_a calls on the stack that
 * func_184614_ca returns for the breaker. onBlockBreak packs the event data into a string-keyed
 * map and hands it to the static executeProcedure, which reads only the "entity" entry. The stack
 * is touched only when its tag holds a true "modified" flag. When it does, each of the "Breaking1"
 * to "Breaking3" flags gets its own independent 50% roll.
 */
package net.mcreator.toolmodifiers.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.toolmodifiers.ToolmodifiersModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@ToolmodifiersModElements.ModElement.Tag
public class BreakingModifierBadBlockBrokenProcedure extends ToolmodifiersModElements.ModElement {
	public BreakingModifierBadBlockBrokenProcedure(ToolmodifiersModElements instance) {
		super(instance, 33);
		// Registering on the Forge event bus in the constructor is what makes onBlockBreak receive
		// BreakEvent.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onBlockBreak(BlockEvent.BreakEvent event) {
		PlayerEntity player = event.getPlayer();
		// executeProcedure looks the player up by the literal key "entity", so that key must match
		// the lookup there.
		Map<String, Object> dependencies = new HashMap<>();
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

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key prints an error and stops, while a key present with a null value stops
		// silently; either way no stack is changed.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure BreakingModifierBadBlockBroken!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity falls back to ItemStack.field_190927_a, so the tag checks still run
		// on a stack instead of failing. A stack with no tag is left without one.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77942_o()
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
						.func_74767_n("modified"))) {
			// The stack is fetched again for every check rather than cached, so a later tier sees
			// what the earlier tier left. The tiers roll independently, so a stack flagged with
			// all three can be hit three times in one break.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("Breaking1")) && Math.random() >= 0.5) {
				ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				// Math.round(Math.random() * 2) gives 0 for a draw below 0.5, 2 from 1.5 up and 1
				// otherwise, so the odds are 25%, 50% and 25%. Only a true result from
				// func_96631_a triggers the func_190918_g(1) and func_196085_b(0) pair.
				if (_ist.func_96631_a((int) Math.round(Math.random() * 2), new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("Breaking2")) && Math.random() >= 0.5) {
				ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				// With the factor 3 the amount runs from 0 to 3: 0 and 3 each come up one time in
				// six, and 1 and 2 one time in three.
				if (_ist.func_96631_a((int) Math.round(Math.random() * 3), new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("Breaking3")) && Math.random() >= 0.5) {
				ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				// With the factor 4 the amount runs from 0 to 4, with 0 and 4 at 12.5% and 1, 2
				// and 3 at 25% each, so this tier has the highest expected amount, 2.
				if (_ist.func_96631_a((int) Math.round(Math.random() * 4), new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		}
	}
}
