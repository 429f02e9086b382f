/*
 * Reacts to living entities being attacked. When the target is a player wearing armor tagged as
 * modified with Avenging tiers, it applies status effects to the attacker and runs a sound command
 * at the attacker's position. The constructor registers the instance on the Forge event bus.
 * onEntityAttacked packs the event's data into a string-keyed map and hands it to
 * executeProcedure, which checks the keys it needs, filters out potion, cloud and self-inflicted
 * hits, then walks the four armor slots. The map is the only channel between the two methods, so
 * the key names must match on both sides.
 */
package net.mcreator.toolmodifiers.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.toolmodifiers.ToolmodifiersModElements;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds no fields; every call works only from the event or map it is given, so instances share no
 * state between attacks.
 */
@ToolmodifiersModElements.ModElement.Tag
public class AvengingModifierDefenseProcedure extends ToolmodifiersModElements.ModElement {
	public AvengingModifierDefenseProcedure(ToolmodifiersModElements instance) {
		super(instance, 16);
		// Registering this instance is what lets the @SubscribeEvent method below receive
		// LivingAttackEvent; without it onEntityAttacked is never called. Each constructed
		// instance registers separately, so a second instance would make every attack run the
		// procedure twice.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Forge picks the event type from the single parameter, so this fires for every
	 * LivingAttackEvent on the bus, for player and non-player targets alike.
	 */
	@SubscribeEvent
	public void onEntityAttacked(LivingAttackEvent event) {
		// Only the event and its target are null-checked here; the attacker and the immediate
		// source may still be null and are handled in executeProcedure.
		if (event == null || event.getEntity() == null)
			return;
		Entity entity = event.getEntity();
		// Both source values are read from the event's damage source and either may be null; they
		// are put into the map regardless, which later turns a null into a silent skip.
		Entity sourceentity = event.getSource().func_76346_g();
		Entity imediatesourceentity = event.getSource().func_76364_f();
		double x = entity.field_70165_t;
		double y = entity.field_70163_u;
		double z = entity.field_70161_v;
		double amount = event.getAmount();
		World world = entity.field_70170_p;
		// Every value is put under a fixed key even when it is null, so executeProcedure can tell
		// a key present with a null value from a key never put at all.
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
		// Runs synchronously inside the event callback, so all effects and sound commands are
		// issued before this handler returns.
		executeProcedure(dependencies);
	}

	/**
	 * Expects the map shape built by onEntityAttacked: an Entity under entity,
	 * imediatesourceentity and sourceentity, and a value castable to IWorld under world. Any other
	 * caller that breaks this makes the casts below throw ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The four checks run in the order entity, imediatesourceentity, sourceentity, world, and
		// the first null value ends the method. Example: a hit whose immediate source is null
		// arrives with that key mapped to null, so the method returns at the second check.
		if (dependencies.get("entity") == null) {
			// The message is printed only when the key is missing from the map altogether; a key
			// present with a null value returns without printing anything.
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure AvengingModifierDefense!");
			return;
		}
		if (dependencies.get("imediatesourceentity") == null) {
			if (!dependencies.containsKey("imediatesourceentity"))
				System.err.println("Failed to load dependency imediatesourceentity for procedure AvengingModifierDefense!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				System.err.println("Failed to load dependency sourceentity for procedure AvengingModifierDefense!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure AvengingModifierDefense!");
			return;
		}
		// The casts are not checked against the map's Object values, so they rely on the
		// precondition described for this method.
		Entity entity = (Entity) dependencies.get("entity");
		Entity imediatesourceentity = (Entity) dependencies.get("imediatesourceentity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Held as IWorld; the code below reaches the concrete World through func_201672_e and
		// casts this same object to ServerWorld when building the command source.
		IWorld world = (IWorld) dependencies.get("world");
		// Skips the whole armor scan when the immediate source is a PotionEntity or
		// AreaEffectCloudEntity, or when the attacker is the target itself. The last test is
		// reference equality, so an entity hurting itself never triggers its own armor. Example: a
		// player hit by a thrown potion gets no retaliation, while a melee hit from the same mob
		// does.
		if (!(imediatesourceentity instanceof PotionEntity) && !(imediatesourceentity instanceof AreaEffectCloudEntity)
				&& !(sourceentity == entity)) {
			// Armor slots are checked in the order 0, 1, 2, 3, each with its own if, so every
			// slot whose stack is tagged "modified" applies its Avenging tiers. Non-players read
			// the empty stack, whose tag holds no "modified" flag, so for them this branch and the
			// ones below never fire.
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("modified"))) {
				// Each tier test re-reads the slot's stack from the inventory rather than caching
				// it. Every tier has its own if, so a stack tagged with both Avenging1 and
				// Avenging3 runs both blocks: the first effect is applied twice and two sound
				// commands are sent.
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
						.func_196082_o().func_74767_n("Avenging1"))) {
					// Tier 1 applies only the first effect for 120 ticks (6 seconds at 20 ticks
					// per second) at amplifier 0, with the ambient and particle flags both false.
					// A non-living attacker gets no effect, but the sound still plays because that
					// check does not test for LivingEntity.
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_188423_x, 120, 0, false, false));
					// The command only runs when the world's flag is false and a server is
					// present. The CommandSource is placed at the attacker's coordinates, so ~ ~ ~
					// in the playsound command resolves there, and @a sends the sound to every
					// player.
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
										new Vec3d(sourceentity.field_70165_t, sourceentity.field_70163_u, sourceentity.field_70161_v), Vec2f.field_189974_a,
										(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
										.func_197031_a(),
										"playsound minecraft:entity.elder_guardian.curse master @a ~ ~ ~");
				}
				// Tier 2 lengthens the first effect to 200 ticks (10 seconds) and adds the second
				// effect for 120 ticks; both use amplifier 0.
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
						.func_196082_o().func_74767_n("Avenging2"))) {
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_188423_x, 200, 0, false, false));
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_76421_d, 120, 0, false, false));
					// The sound command is the same text in every tier, so tiers differ only in
					// the effects they apply.
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
										new Vec3d(sourceentity.field_70165_t, sourceentity.field_70163_u, sourceentity.field_70161_v), Vec2f.field_189974_a,
										(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
										.func_197031_a(),
										"playsound minecraft:entity.elder_guardian.curse master @a ~ ~ ~");
				}
				// Tier 3 is the strongest set: the first effect for 280 ticks (14 seconds), the
				// second for 200 ticks at amplifier 1 (shown in game as level II), and the third
				// for 120 ticks at amplifier 0.
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
						.func_196082_o().func_74767_n("Avenging3"))) {
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_188423_x, 280, 0, false, false));
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_76421_d, 200, 1, false, false));
					// The third effect is applied only in tier 3.
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_76437_t, 120, 0, false, false));
					// Within a tier, the effects are applied first and the sound command follows;
					// the command reads the attacker's position when it is built.
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
										new Vec3d(sourceentity.field_70165_t, sourceentity.field_70163_u, sourceentity.field_70161_v), Vec2f.field_189974_a,
										(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
										.func_197031_a(),
										"playsound minecraft:entity.elder_guardian.curse master @a ~ ~ ~");
				}
			}
			// Slot 1 repeats the slot 0 logic and is not an else branch, so matching pieces add
			// up. Example: two worn pieces, each tagged modified and Avenging2, give the attacker
			// four effect applications and send two sound commands for one hit.
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("modified"))) {
				// As in slot 0, Avenging tags are ignored unless the same stack also carries
				// modified.
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
						.func_196082_o().func_74767_n("Avenging1"))) {
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_188423_x, 120, 0, false, false));
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
										new Vec3d(sourceentity.field_70165_t, sourceentity.field_70163_u, sourceentity.field_70161_v), Vec2f.field_189974_a,
										(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
										.func_197031_a(),
										"playsound minecraft:entity.elder_guardian.curse master @a ~ ~ ~");
				}
				// Same tier 2 durations as slot 0: 200 ticks of the first effect and 120 of the
				// second.
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
						.func_196082_o().func_74767_n("Avenging2"))) {
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_188423_x, 200, 0, false, false));
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_76421_d, 120, 0, false, false));
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
										new Vec3d(sourceentity.field_70165_t, sourceentity.field_70163_u, sourceentity.field_70161_v), Vec2f.field_189974_a,
										(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
										.func_197031_a(),
										"playsound minecraft:entity.elder_guardian.curse master @a ~ ~ ~");
				}
				// Same tier 3 values as slot 0; keep the three durations and the amplifier of 1 in
				// step with the other slots when changing them.
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
						.func_196082_o().func_74767_n("Avenging3"))) {
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_188423_x, 280, 0, false, false));
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_76421_d, 200, 1, false, false));
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_76437_t, 120, 0, false, false));
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
										new Vec3d(sourceentity.field_70165_t, sourceentity.field_70163_u, sourceentity.field_70161_v), Vec2f.field_189974_a,
										(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
										.func_197031_a(),
										"playsound minecraft:entity.elder_guardian.curse master @a ~ ~ ~");
				}
			}
			// Slot 2 uses the same tiers and durations. A change to any tier's effects has to be
			// made in all four slot blocks, or the slots will behave differently.
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("modified"))) {
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
						.func_196082_o().func_74767_n("Avenging1"))) {
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_188423_x, 120, 0, false, false));
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
										new Vec3d(sourceentity.field_70165_t, sourceentity.field_70163_u, sourceentity.field_70161_v), Vec2f.field_189974_a,
										(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
										.func_197031_a(),
										"playsound minecraft:entity.elder_guardian.curse master @a ~ ~ ~");
				}
				// Tier 2 for slot 2; it stacks with whatever tiers slots 0 and 1 already applied
				// during this same call.
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
						.func_196082_o().func_74767_n("Avenging2"))) {
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_188423_x, 200, 0, false, false));
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_76421_d, 120, 0, false, false));
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
										new Vec3d(sourceentity.field_70165_t, sourceentity.field_70163_u, sourceentity.field_70161_v), Vec2f.field_189974_a,
										(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
										.func_197031_a(),
										"playsound minecraft:entity.elder_guardian.curse master @a ~ ~ ~");
				}
				// Tier 3 for slot 2, identical to the other slots' tier 3 blocks.
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
						.func_196082_o().func_74767_n("Avenging3"))) {
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_188423_x, 280, 0, false, false));
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_76421_d, 200, 1, false, false));
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_76437_t, 120, 0, false, false));
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
										new Vec3d(sourceentity.field_70165_t, sourceentity.field_70163_u, sourceentity.field_70161_v), Vec2f.field_189974_a,
										(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
										.func_197031_a(),
										"playsound minecraft:entity.elder_guardian.curse master @a ~ ~ ~");
				}
			}
			// Index 3 is the last slot read; the four blocks cover indices 0 to 3 and nothing
			// loops over the list's size.
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("modified"))) {
				// Tier 1 for slot 3: 120 ticks of the first effect, then the sound command.
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
						.func_196082_o().func_74767_n("Avenging1"))) {
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_188423_x, 120, 0, false, false));
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
										new Vec3d(sourceentity.field_70165_t, sourceentity.field_70163_u, sourceentity.field_70161_v), Vec2f.field_189974_a,
										(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
										.func_197031_a(),
										"playsound minecraft:entity.elder_guardian.curse master @a ~ ~ ~");
				}
				// Tier 2 for slot 3: 200 ticks of the first effect and 120 ticks of the second,
				// then the sound.
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
						.func_196082_o().func_74767_n("Avenging2"))) {
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_188423_x, 200, 0, false, false));
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_76421_d, 120, 0, false, false));
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
										new Vec3d(sourceentity.field_70165_t, sourceentity.field_70163_u, sourceentity.field_70161_v), Vec2f.field_189974_a,
										(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
										.func_197031_a(),
										"playsound minecraft:entity.elder_guardian.curse master @a ~ ~ ~");
				}
				// Tier 3 for slot 3: 280, 200 and 120 ticks for the three effects, with amplifier
				// 1 on the second.
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
						.func_196082_o().func_74767_n("Avenging3"))) {
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_188423_x, 280, 0, false, false));
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_76421_d, 200, 1, false, false));
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity)
								.func_195064_c(new EffectInstance(Effects.field_76437_t, 120, 0, false, false));
					// This is the last possible action. The method returns nothing and reports no
					// result, so its only effects are on the attacker and the sound each player
					// hears.
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
										new Vec3d(sourceentity.field_70165_t, sourceentity.field_70163_u, sourceentity.field_70161_v), Vec2f.field_189974_a,
										(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
										.func_197031_a(),
										"playsound minecraft:entity.elder_guardian.curse master @a ~ ~ ~");
				}
			}
		}
	}
}
