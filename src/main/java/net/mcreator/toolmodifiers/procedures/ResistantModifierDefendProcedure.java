/*
 * Reduces incoming damage for targets whose worn armor carries Resistant flags, and adds side
 * effects to the hit. onEntityAttacked packs each LivingHurtEvent into a map of target, attacker,
 * position, world, amount and the event itself, then hands it to executeProcedure. That method
 * checks the map and totals the target's armor plus percentage bonuses from each flagged piece. It
 * turns the total into a capped reduction fraction and writes the reduced amount back into the
 * event. The target's persistent data holds the damage, the working resistance and the base armor
 * value during each call. Along the way it may drop experience, wear down the attacker's held item
 * and, for falling player attackers, play crit sound and particles.
 */
package net.mcreator.toolmodifiers.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.toolmodifiers.ToolmodifiersModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@ToolmodifiersModElements.ModElement.Tag
public class ResistantModifierDefendProcedure extends ToolmodifiersModElements.ModElement {
    public ResistantModifierDefendProcedure(ToolmodifiersModElements instance) {
        super(instance, 7);
        // Registering on the Forge bus is what makes onEntityAttacked run for each
        // LivingHurtEvent; without it executeProcedure is never reached from gameplay.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Expects the keys entity, sourceentity, amount, x, y, z and world, with event optional; the
     * damage is only changed when event holds a LivingHurtEvent.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        // A key mapped to null stops the procedure; the error line is printed only when the key is
        // absent altogether, so a present but null value returns silently.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                System.err.println("Failed to load dependency entity for procedure ResistantModifierDefend!");
            return;
        }
        // onEntityAttacked always puts this key, so damage with no responsible entity ends here
        // quietly and the hurt amount is left as it was.
        if (dependencies.get("sourceentity") == null) {
            if (!dependencies.containsKey("sourceentity"))
                System.err.println("Failed to load dependency sourceentity for procedure ResistantModifierDefend!");
            return;
        }
        if (dependencies.get("amount") == null) {
            if (!dependencies.containsKey("amount"))
                System.err.println("Failed to load dependency amount for procedure ResistantModifierDefend!");
            return;
        }
        if (dependencies.get("x") == null) {
            if (!dependencies.containsKey("x"))
                System.err.println("Failed to load dependency x for procedure ResistantModifierDefend!");
            return;
        }
        if (dependencies.get("y") == null) {
            if (!dependencies.containsKey("y"))
                System.err.println("Failed to load dependency y for procedure ResistantModifierDefend!");
            return;
        }
        if (dependencies.get("z") == null) {
            if (!dependencies.containsKey("z"))
                System.err.println("Failed to load dependency z for procedure ResistantModifierDefend!");
            return;
        }
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                System.err.println("Failed to load dependency world for procedure ResistantModifierDefend!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        Entity sourceentity = (Entity) dependencies.get("sourceentity");
		
        // Numbers may arrive boxed as Integer or Double; any other Number type would fail the
        // double cast. onEntityAttacked supplies Doubles.
        double amount = dependencies.get("amount") instanceof Integer ? (int) dependencies.get("amount") : (double) dependencies.get("amount");
        double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
        double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
        double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
        IWorld world = (IWorld) dependencies.get("world");
		
		// Set once any worn piece grants a Resistant bonus; it gates every step after the armor
		// checks.
		boolean CustomDamage = false;
		// The working values are kept in the entity's persistent data and rewritten on every hit,
		// so nothing from an earlier hit carries over into this calculation.
		entity.getPersistentData().func_74780_a("DamageToDeal", amount);
		// Resistance starts at the target's total armor value and grows with each bonus below; a
		// non-living target starts at 0.
		entity.getPersistentData().func_74780_a("Resistance", (entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0));
		// ResistanceOriginal keeps the starting armor so each bonus is a share of the base, not of
		// the growing total. With armor 10, Resistant1 on one piece and Resistant2 on another add
		// 0.5 and 1.0, giving 11.5 in either order.
		entity.getPersistentData().func_74780_a("ResistanceOriginal", (entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0));
		
		// Each modified armor piece adds a share of the base armor value per Resistant level
		// A piece's bonuses count only when the piece also carries the "modified" flag. Its
		// Resistant1, 2 and 3 flags are checked separately, so a piece with several of them adds
		// every matching share.
		if((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a).func_196082_o()).func_74767_n("modified")) {
			// Shares are 5%, 10% and 15% of the base for levels 1, 2 and 3, so one piece flagged
			// with all three adds 30%.
			if((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a).func_196082_o()).func_74767_n("Resistant1")) {
				entity.getPersistentData().func_74780_a("Resistance", (entity.getPersistentData().func_74769_h("Resistance") + (entity.getPersistentData().func_74769_h("ResistanceOriginal") * 0.05)));
				CustomDamage = true;
			}
			if((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a).func_196082_o()).func_74767_n("Resistant2")) {
				entity.getPersistentData().func_74780_a("Resistance", (entity.getPersistentData().func_74769_h("Resistance") + (entity.getPersistentData().func_74769_h("ResistanceOriginal") * 0.10)));
				CustomDamage = true;
			}
			if((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a).func_196082_o()).func_74767_n("Resistant3")) {
				entity.getPersistentData().func_74780_a("Resistance", (entity.getPersistentData().func_74769_h("Resistance") + (entity.getPersistentData().func_74769_h("ResistanceOriginal") * 0.15)));
				CustomDamage = true;
			}
		}
		// The same checks repeat for armor slots 1, 2 and 3 of the player's armor inventory, so up
		// to four pieces can stack bonuses.
		if((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a).func_196082_o()).func_74767_n("modified")) {
			if((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a).func_196082_o()).func_74767_n("Resistant1")) {
				entity.getPersistentData().func_74780_a("Resistance", (entity.getPersistentData().func_74769_h("Resistance") + (entity.getPersistentData().func_74769_h("ResistanceOriginal") * 0.05)));
				CustomDamage = true;
			}
			if((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a).func_196082_o()).func_74767_n("Resistant2")) {
				entity.getPersistentData().func_74780_a("Resistance", (entity.getPersistentData().func_74769_h("Resistance") + (entity.getPersistentData().func_74769_h("ResistanceOriginal") * 0.10)));
				CustomDamage = true;
			}
			if((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a).func_196082_o()).func_74767_n("Resistant3")) {
				entity.getPersistentData().func_74780_a("Resistance", (entity.getPersistentData().func_74769_h("Resistance") + (entity.getPersistentData().func_74769_h("ResistanceOriginal") * 0.15)));
				CustomDamage = true;
			}
		}
		if((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a).func_196082_o()).func_74767_n("modified")) {
			if((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a).func_196082_o()).func_74767_n("Resistant1")) {
				entity.getPersistentData().func_74780_a("Resistance", (entity.getPersistentData().func_74769_h("Resistance") + (entity.getPersistentData().func_74769_h("ResistanceOriginal") * 0.05)));
				CustomDamage = true;
			}
			if((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a).func_196082_o()).func_74767_n("Resistant2")) {
				entity.getPersistentData().func_74780_a("Resistance", (entity.getPersistentData().func_74769_h("Resistance") + (entity.getPersistentData().func_74769_h("ResistanceOriginal") * 0.10)));
				CustomDamage = true;
			}
			if((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a).func_196082_o()).func_74767_n("Resistant3")) {
				entity.getPersistentData().func_74780_a("Resistance", (entity.getPersistentData().func_74769_h("Resistance") + (entity.getPersistentData().func_74769_h("ResistanceOriginal") * 0.15)));
				CustomDamage = true;
			}
		}
		if((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a).func_196082_o()).func_74767_n("modified")) {
			if((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a).func_196082_o()).func_74767_n("Resistant1")) {
				entity.getPersistentData().func_74780_a("Resistance", (entity.getPersistentData().func_74769_h("Resistance") + (entity.getPersistentData().func_74769_h("ResistanceOriginal") * 0.05)));
				CustomDamage = true;
			}
			if((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a).func_196082_o()).func_74767_n("Resistant2")) {
				entity.getPersistentData().func_74780_a("Resistance", (entity.getPersistentData().func_74769_h("Resistance") + (entity.getPersistentData().func_74769_h("ResistanceOriginal") * 0.10)));
				CustomDamage = true;
			}
			if((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a).func_196082_o()).func_74767_n("Resistant3")) {
				entity.getPersistentData().func_74780_a("Resistance", (entity.getPersistentData().func_74769_h("Resistance") + (entity.getPersistentData().func_74769_h("ResistanceOriginal") * 0.15)));
				CustomDamage = true;
			}
		}
		// When no equipped piece adds a bonus, the hit is left alone: no durability loss, no
		// sound, no damage taken off.
		if(CustomDamage) {
			// Convert to a reduction fraction, capped at 0.9
			if(((entity.getPersistentData().func_74769_h("Resistance") * 4) / 100) >= 0.9) {
				// Worked example: armor 20 with Resistant1 and Resistant2 gives 23, and 23 * 4 /
				// 100 = 0.92, so the fraction is clipped to 0.9. Any total of 22.5 or more reaches
				// the cap.
				entity.getPersistentData().func_74780_a("Resistance", 0.90);
			}
			else {
				// Below the cap each point is worth 4%: a total of 11.5 gives 0.46.
				entity.getPersistentData().func_74780_a("Resistance", ((entity.getPersistentData().func_74769_h("Resistance") * 4) / 100));
			}
			
			// Attacker falling: treated as a critical hit
			if(sourceentity.func_213322_ci().func_82617_b() < -0.1) {
				// By this point Resistance holds the fraction, so the reduced damage is the damage
				// less its resisted share. The orb is only dropped when that reduced damage is
				// more than the target's current health, the target is not a villager, and the
				// attacker is a player.
				if((entity.getPersistentData().func_74769_h("DamageToDeal") - entity.getPersistentData().func_74769_h("DamageToDeal") * entity.getPersistentData().func_74769_h("Resistance")) > (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1f) && (!(entity instanceof VillagerEntity) && sourceentity instanceof PlayerEntity)) {
					// Spawning only happens on the server side of a World.
					if (world instanceof World && !world.func_201670_d()){
						// The orb's value is the target's maximum health divided by 4 and
						// truncated, so 20 maximum health gives 5. It spawns at the x, y, z passed
						// in, which onEntityAttacked takes from the target.
						world.func_201672_e().func_217376_c(new ExperienceOrbEntity(world.func_201672_e(), x, y, z, (int)((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1f) / 4)));
					}
				}
				// The attacker's held item is worn only when the attacker is not in creative mode.
				if (!((new Object() {
				// Server players are judged by their game mode. On the client, a player is looked
				// up in the connection's player list by UUID, and a missing entry counts as not
				// creative. Anything else is not creative.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity)
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
					else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((PlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
					}
					return false;
				}
					}).checkGamemode(sourceentity))) {
					{
						// A non-living attacker falls back to the empty stack.
						ItemStack _ist = sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca()
								: ItemStack.field_190927_a;
						// One point of wear is applied. When that breaks the stack, one item is
						// removed and its damage is reset to 0.
						if (_ist.func_96631_a(1, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
				}
				// Crit feedback is only for player attackers. It runs as server commands at the
				// target's position with permission level 4.
				if((sourceentity instanceof PlayerEntity)) {
						// Both commands are skipped on the client or when no server is attached;
						// the world is cast to ServerWorld to build the command source.
						if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
							world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
											Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
											world.func_201672_e().func_73046_m(), null).func_197031_a(),
									"playsound minecraft:entity.player.attack.crit master @a ~ ~ ~");
						// Twenty crit particles are spread around a point one block above the
						// target.
						if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
							world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v),
											Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
											world.func_201672_e().func_73046_m(), null).func_197031_a(),
									"particle minecraft:crit ~ ~1 ~ 0.3 0.5 0.3 0 20");
				}
			}
			else {
				// A hit from an attacker that is not falling gets the same experience and
				// durability steps but no sound or particles.
				if((entity.getPersistentData().func_74769_h("DamageToDeal") - entity.getPersistentData().func_74769_h("DamageToDeal") * entity.getPersistentData().func_74769_h("Resistance")) > (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1f) && (!(entity instanceof VillagerEntity) && sourceentity instanceof PlayerEntity)) {
					if (world instanceof World && !world.func_201670_d()){
						world.func_201672_e().func_217376_c(new ExperienceOrbEntity(world.func_201672_e(), x, y, z, (int)((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1f) / 4)));
					}
				}
				if (!((new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity)
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
					else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((PlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
					}
					return false;
				}
					}).checkGamemode(sourceentity))) {
					{
						ItemStack _ist = sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca()
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(1, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
				}
			}
			
			// Take the resisted share off the damage before it is dealt
			if(dependencies.get("event") instanceof LivingHurtEvent) {
				((LivingHurtEvent) dependencies.get("event")).setAmount((float) (entity.getPersistentData().func_74769_h("DamageToDeal") - (entity.getPersistentData().func_74769_h("DamageToDeal") * entity.getPersistentData().func_74769_h("Resistance"))));
			}
		}
    }
	
	/**
	 * Called for every living entity's hurt event, before the damage is applied.
	 */
	@SubscribeEvent
    public void onEntityAttacked(LivingHurtEvent event) {
        // Guards against a missing event or target before any field is read.
        if (event == null || event.getEntity() == null)
            return;
        Entity entity = event.getEntity();
        // The true source is the entity responsible for the damage and may be null, for example
        // when no entity caused it.
        Entity sourceentity = event.getSource().func_76346_g();
        // The target's coordinates are used both as the orb spawn point and as the position passed
        // along.
        double x = entity.field_70165_t;
        double y = entity.field_70163_u;
        double z = entity.field_70161_v;
		
		// The amount is read before other handlers change it. This procedure takes the resisted
		// share off the event's amount.
		double amount = event.getAmount();
		// The target's own world is used, so client and server copies of the event each take their
		// own side-specific paths.
		World world = entity.field_70170_p;
		{
            // A fresh map is built for each event. Nothing passes between hits except the values
            // stored in the target's persistent data, and those are rewritten before use.
            Map<String, Object> dependencies = new HashMap<>();
            dependencies.put("x", x);
            dependencies.put("y", y);
            dependencies.put("z", z);
			dependencies.put("amount", amount);
			dependencies.put("world", world);
            dependencies.put("entity", entity);
            dependencies.put("sourceentity", sourceentity);
            // executeProcedure sets the event's amount.
            dependencies.put("event", event);
            // Runs synchronously, so the amount set on the event is in place when later handlers
            // see it.
            executeProcedure(dependencies);
        }
    }
}
