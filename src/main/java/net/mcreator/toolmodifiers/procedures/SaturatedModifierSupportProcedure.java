/*
 * Gives a player extra food and saturation when they finish using an item whose tag is flagged
 * "modified" and carries one or more SaturatedN flags. The constructor registers the element on
 * the Forge event bus. The handler packs the entity, item, position and event into a dependency
 * map and passes it to executeProcedure, which reads back only the entity and the item stack.
 */
package net.mcreator.toolmodifiers.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.toolmodifiers.ToolmodifiersModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@ToolmodifiersModElements.ModElement.Tag
public class SaturatedModifierSupportProcedure extends ToolmodifiersModElements.ModElement {
	public SaturatedModifierSupportProcedure(ToolmodifiersModElements instance) {
		super(instance, 24);
		// Without this registration the @SubscribeEvent method below is never called.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onUseItemStart(LivingEntityUseItemEvent.Finish event) {
		if (event != null && event.getEntity() != null) {
			Entity entity = event.getEntity();
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			double duration = event.getDuration();
			ItemStack itemstack = event.getItem();
			World world = entity.field_70170_p;
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("itemstack", itemstack);
			dependencies.put("duration", duration);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Takes the map built by onUseItemStart or by another caller; only the "entity" and
	 * "itemstack" keys are read.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs an error and stops, while a key present with a null value stops
		// silently; either way the player is left untouched.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure SaturatedModifierSupport!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				System.err.println("Failed to load dependency itemstack for procedure SaturatedModifierSupport!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Each SaturatedN tag adds N to the food level and to the saturation level (private field "field_75125_b")
		if (itemstack.func_196082_o().func_74767_n("modified")) {
			// The five checks are independent, so flags stack: with food 10 and saturation 2.0,
			// Saturated1 plus Saturated3 leave food 14 and saturation 6.0. Every write is guarded
			// by the PlayerEntity check, so other entities gain nothing.
			if (itemstack.func_196082_o().func_74767_n("Saturated1")) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71024_bL().func_75114_a((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) + 1);
				// Saturation is written reflectively by field name; the current value is read
				// first so the bonus adds to it rather than replacing it.
				if (entity instanceof PlayerEntity)
					ObfuscationReflectionHelper.setPrivateValue(FoodStats.class, ((PlayerEntity) entity).func_71024_bL(),
							(entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75115_e() : 0) + 1, "field_75125_b");
			}
			if (itemstack.func_196082_o().func_74767_n("Saturated2")) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71024_bL().func_75114_a((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) + 2);
				if (entity instanceof PlayerEntity)
					ObfuscationReflectionHelper.setPrivateValue(FoodStats.class, ((PlayerEntity) entity).func_71024_bL(),
							(entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75115_e() : 0) + 2, "field_75125_b");
			}
			if (itemstack.func_196082_o().func_74767_n("Saturated3")) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71024_bL().func_75114_a((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) + 3);
				if (entity instanceof PlayerEntity)
					ObfuscationReflectionHelper.setPrivateValue(FoodStats.class, ((PlayerEntity) entity).func_71024_bL(),
							(entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75115_e() : 0) + 3, "field_75125_b");
			}
			if (itemstack.func_196082_o().func_74767_n("Saturated4")) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71024_bL().func_75114_a((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) + 4);
				if (entity instanceof PlayerEntity)
					ObfuscationReflectionHelper.setPrivateValue(FoodStats.class, ((PlayerEntity) entity).func_71024_bL(),
							(entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75115_e() : 0) + 4, "field_75125_b");
			}
			if (itemstack.func_196082_o().func_74767_n("Saturated5")) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71024_bL().func_75114_a((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) + 5);
				if (entity instanceof PlayerEntity)
					ObfuscationReflectionHelper.setPrivateValue(FoodStats.class, ((PlayerEntity) entity).func_71024_bL(),
							(entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75115_e() : 0) + 5, "field_75125_b");
			}
		}
	}
}
