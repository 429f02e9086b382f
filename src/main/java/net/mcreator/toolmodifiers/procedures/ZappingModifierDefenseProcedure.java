/*
 * Reacts to any living entity being attacked: when the target is a player whose worn armour
 * carries zapping flags, it pushes the attacker back and plays a particle and a sound at the
 * attacker's position. The constructor registers the instance on the Forge event bus.
 * onEntityAttacked packs the event's entities, position, amount and world into a map, and
 * executeProcedure reads back the four entries it needs. The summed zap level is kept in the
 * target's persistent data under ZapStrength during one call and set back to zero once it has been
 * used.
 */
package net.mcreator.toolmodifiers.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.toolmodifiers.ToolmodifiersModElements;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.item.ItemStack;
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
 * The class keeps no state of its own; all per-attack data travels through the dependencies map
 * built for each event.
 */
@ToolmodifiersModElements.ModElement.Tag
public class ZappingModifierDefenseProcedure extends ToolmodifiersModElements.ModElement {
	public ZappingModifierDefenseProcedure(ToolmodifiersModElements instance) {
		super(instance, 17);
		// Registering this instance is what makes onEntityAttacked run; without it the
		// @SubscribeEvent method would never be called.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			Entity entity = event.getEntity();
			// func_76346_g gives the entity ultimately responsible for the attack and func_76364_f
			// the entity that made contact, such as an arrow. For damage with no attacker, such as
			// falling, both can be null, which makes executeProcedure return quietly.
			Entity sourceentity = event.getSource().func_76346_g();
			Entity imediatesourceentity = event.getSource().func_76364_f();
			double x = entity.field_70165_t;
			double y = entity.field_70163_u;
			double z = entity.field_70161_v;
			double amount = event.getAmount();
			World world = entity.field_70170_p;
			{
				// Only entity, imediatesourceentity, sourceentity and world are read by
				// executeProcedure; the position, amount and event entries are passed along
				// unused.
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
	}

	/**
	 * Expects the map keys written by onEntityAttacked. A missing key prints an error and returns.
	 * A key that is present but null returns without a message, which is the normal outcome for
	 * damage with no attacker.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ZappingModifierDefense!");
			return;
		}
		if (dependencies.get("imediatesourceentity") == null) {
			if (!dependencies.containsKey("imediatesourceentity"))
				System.err.println("Failed to load dependency imediatesourceentity for procedure ZappingModifierDefense!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				System.err.println("Failed to load dependency sourceentity for procedure ZappingModifierDefense!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ZappingModifierDefense!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity imediatesourceentity = (Entity) dependencies.get("imediatesourceentity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// world arrives as an IWorld and is later turned back into a World by func_201672_e, and
		// cast to ServerWorld for the command source.
		IWorld world = (IWorld) dependencies.get("world");
		// useZap records whether any armour flag matched; the strength itself is summed in the
		// entity's persistent data, where each match adds its level.
		boolean useZap = false;
		// Armour slot 0 of field_70460_b is checked first, and the same block repeats for slots 1
		// to 3. A non-player is checked against the empty stack. Zapping flags count only when the
		// same stack also has modified set to true.
		if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
				.func_196082_o().func_74767_n("modified"))) {
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Zapping1"))) {
				// Levels add up across flags and slots: Zapping1 and Zapping3 on one piece give 1
				// + 3 = 4, and a piece with all four flags gives 10, so four such pieces reach 40.
				entity.getPersistentData().func_74780_a("ZapStrength", (entity.getPersistentData().func_74769_h("ZapStrength") + 1));
				useZap = true;
			}
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Zapping2"))) {
				entity.getPersistentData().func_74780_a("ZapStrength", (entity.getPersistentData().func_74769_h("ZapStrength") + 2));
				useZap = true;
			}
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Zapping3"))) {
				entity.getPersistentData().func_74780_a("ZapStrength", (entity.getPersistentData().func_74769_h("ZapStrength") + 3));
				useZap = true;
			}
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Zapping4"))) {
				entity.getPersistentData().func_74780_a("ZapStrength", (entity.getPersistentData().func_74769_h("ZapStrength") + 4));
				useZap = true;
			}
		}
		// Second armour slot, under the same rules as slot 0.
		if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
				.func_196082_o().func_74767_n("modified"))) {
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Zapping1"))) {
				entity.getPersistentData().func_74780_a("ZapStrength", (entity.getPersistentData().func_74769_h("ZapStrength") + 1));
				useZap = true;
			}
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Zapping2"))) {
				entity.getPersistentData().func_74780_a("ZapStrength", (entity.getPersistentData().func_74769_h("ZapStrength") + 2));
				useZap = true;
			}
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Zapping3"))) {
				entity.getPersistentData().func_74780_a("ZapStrength", (entity.getPersistentData().func_74769_h("ZapStrength") + 3));
				useZap = true;
			}
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Zapping4"))) {
				entity.getPersistentData().func_74780_a("ZapStrength", (entity.getPersistentData().func_74769_h("ZapStrength") + 4));
				useZap = true;
			}
		}
		// Third armour slot, under the same rules as slot 0.
		if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
				.func_196082_o().func_74767_n("modified"))) {
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Zapping1"))) {
				entity.getPersistentData().func_74780_a("ZapStrength", (entity.getPersistentData().func_74769_h("ZapStrength") + 1));
				useZap = true;
			}
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Zapping2"))) {
				entity.getPersistentData().func_74780_a("ZapStrength", (entity.getPersistentData().func_74769_h("ZapStrength") + 2));
				useZap = true;
			}
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Zapping3"))) {
				entity.getPersistentData().func_74780_a("ZapStrength", (entity.getPersistentData().func_74769_h("ZapStrength") + 3));
				useZap = true;
			}
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Zapping4"))) {
				entity.getPersistentData().func_74780_a("ZapStrength", (entity.getPersistentData().func_74769_h("ZapStrength") + 4));
				useZap = true;
			}
		}
		// Fourth armour slot, under the same rules as slot 0.
		if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_196082_o().func_74767_n("modified"))) {
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Zapping1"))) {
				entity.getPersistentData().func_74780_a("ZapStrength", (entity.getPersistentData().func_74769_h("ZapStrength") + 1));
				useZap = true;
			}
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Zapping2"))) {
				entity.getPersistentData().func_74780_a("ZapStrength", (entity.getPersistentData().func_74769_h("ZapStrength") + 2));
				useZap = true;
			}
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Zapping3"))) {
				entity.getPersistentData().func_74780_a("ZapStrength", (entity.getPersistentData().func_74769_h("ZapStrength") + 3));
				useZap = true;
			}
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Zapping4"))) {
				entity.getPersistentData().func_74780_a("ZapStrength", (entity.getPersistentData().func_74769_h("ZapStrength") + 4));
				useZap = true;
			}
		}
		// Worked example: with ZapStrength 4 and an attacker at yaw 0, the new motion is x =
		// sin(0)/4 × 4 = 0 and z = cos(180°)/4 × 4 = -1, so the attacker is pushed one block per
		// tick along negative z.
		if (useZap) {
			// Only melee attackers are knocked back, scaled by the summed zapping levels
			if (!(imediatesourceentity instanceof AreaEffectCloudEntity) && !(imediatesourceentity instanceof PotionEntity)
					&& !(imediatesourceentity instanceof AbstractArrowEntity) && !(imediatesourceentity instanceof ThrowableEntity)
					&& !(imediatesourceentity instanceof DamagingProjectileEntity)) {
				// The knockback uses the attacker's own yaw, so it pushes the attacker back, away
				// from where it faces, at a quarter block per tick for each summed level. Vertical
				// velocity is kept as is.
				sourceentity.func_213293_j(
						(Math.sin(Math.toRadians(sourceentity.field_70177_z)) / 4) * entity.getPersistentData().func_74769_h("ZapStrength"),
						sourceentity.func_213322_ci().func_82617_b(),
						(Math.cos(Math.toRadians(
								sourceentity.field_70177_z + 180)) / 4) * entity.getPersistentData().func_74769_h("ZapStrength"));
				// Commands run only on the server side and only while a server exists. Each uses a
				// source at the attacker's position with permission level 4 and feedback disabled,
				// so no command output reaches chat.
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
					world.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_,
											new Vec3d(sourceentity.field_70165_t, sourceentity.field_70163_u, sourceentity.field_70161_v), Vec2f.field_189974_a,
											(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
									("particle dust 0.4 0.8 1 1 ~ ~1 ~ 0.1 0.5 0.5 0 20"));
				}
				// Plays the sound to all players at the attacker's position, under the same
				// server-only check as the particle command.
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
					world.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_,
											new Vec3d(sourceentity.field_70165_t, sourceentity.field_70163_u, sourceentity.field_70161_v), Vec2f.field_189974_a,
											(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
									("playsound minecraft:item.trident.hit_ground master @a ~ ~ ~"));
				}
			}
			// The reset happens whenever any flag matched, including hits from projectiles that
			// got no knockback, so the next attack sums from zero. Without it, ZapStrength would
			// keep growing with every hit.
			entity.getPersistentData().func_74780_a("ZapStrength", (0));
		}
	}
}
