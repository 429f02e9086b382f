/*
 * Launches a living entity horizontally when it holds or wears a stack whose tag has both
 * "modified" and "Dashing1" or "Dashing2". The entity must also have a persistent "Cooldown" value
 * of at most 0 and field_70122_E true. The single static method checks its dependency map, then
 * tests six stacks in a fixed order: the func_184614_ca stack, the func_184592_cb stack, then
 * entries 0 to 3 of field_71071_by.field_70460_b. For each stack that matches, it pushes the
 * entity along the angle field_70177_z, writes a new "Cooldown", damages that stack unless the
 * entity counts as creative, sets an item cooldown for players, and on the server runs a sound
 * command and a particle command.
 */
package net.mcreator.toolmodifiers.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.toolmodifiers.ToolmodifiersModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

/**
 * Holds only a constructor and one static procedure, so callers use executeProcedure without an
 * instance; the class keeps no fields and no state between calls.
 */
@ToolmodifiersModElements.ModElement.Tag
public class DashingModifierAttackOnItemProcedure extends ToolmodifiersModElements.ModElement {
	/**
	 * Hands the element container and the fixed number 11 to the ModElement base constructor;
	 * nothing else in this class reads either value.
	 */
	public DashingModifierAttackOnItemProcedure(ToolmodifiersModElements instance) {
		super(instance, 11);
	}

	/**
	 * Expects the keys "entity", "x", "y", "z" and "world" in the map; the coordinates only
	 * position the two commands, while motion, cooldowns and damage all act on the entity itself.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent prints an error before returning, but a key that is present with a
		// null value returns silently; either way the procedure does nothing further.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure DashingModifierAttackOnItem!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure DashingModifierAttackOnItem!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure DashingModifierAttackOnItem!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure DashingModifierAttackOnItem!");
			return;
		}
		// All five checks run before any cast, so once past this point every dependency is
		// non-null and the casts below can only fail on a wrong type.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure DashingModifierAttackOnItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer values are widened and anything else is cast to Double, so 10 becomes 10.0 and
		// 10.5 stays 10.5, while a Float or Long value would throw ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The IWorld is unwrapped with func_201672_e for every remote check below and is cast to
		// ServerWorld only inside those server-side branches.
		IWorld world = (IWorld) dependencies.get("world");
		// This gate is evaluated once per call, so the "Cooldown" writes made by the blocks below
		// do not stop later blocks in the same call; every matching stack fires, and with all six
		// matching on both tags the entity gets twelve dashes' worth of effects at once.
		if ((((entity.getPersistentData().func_74769_h("Cooldown")) <= 0) && (entity instanceof LivingEntity) && (entity.field_70122_E))) {
			// Because the outer test already requires LivingEntity, the field_190927_a fallback in
			// these hand ternaries is never taken; "modified" must be true before either dash tag
			// is looked at.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("modified"))) {
				// Dashing1 is the weaker dash: a factor of 2 and a "Cooldown" of 100.
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
						.func_74767_n("Dashing1"))) {
					// Sine of the angle plus 180 degrees equals minus the sine of the angle, so X
					// is -2·sin and Z is 2·cos; with field_70177_z at 90 this gives X = -2 and Z ≈
					// 0, and at 0 it gives X ≈ 0 and Z = 2; the middle argument passes the
					// entity's own func_82617_b value back unchanged.
					entity.func_213293_j(
							(2 * Math.sin(Math.toRadians(entity.field_70177_z + 180))), (entity.func_213322_ci().func_82617_b()),
							(2 * Math.cos(Math.toRadians(entity.field_70177_z))));
					// Raising "Cooldown" above 0 blocks the outer gate on later calls until
					// something else brings it back down to 0 or below.
					entity.getPersistentData().func_74780_a("Cooldown", 100);
					// An anonymous class wraps the creative-mode test so it can be written inline
					// inside the if; the damage block runs only when it returns false.
					if (!(new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayerEntity) {
								// On the server side the mode comes straight from the player's
								// field_71134_c and is compared with GameType.CREATIVE.
								return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
							} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
								// Otherwise, for a player in a world whose field_72995_K is true,
								// the mode comes from the client's player info entry looked up by
								// the profile id; a missing entry counts as not creative.
								NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
										.func_175102_a(((PlayerEntity) _ent).func_146103_bH().getId());
								return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
							}
							// Every other entity, including non-player living entities, counts as
							// not creative, so their stacks are always sent through the damage
							// step.
							return false;
						}
					}.checkGamemode(entity))) {
						{
							// Re-reads the same func_184614_ca stack that carried the tag, so the
							// damage lands on the stack that triggered this dash.
							ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
							// Called with 5 and a fresh Random on each dash; only when it returns
							// true does the stack get func_190918_g(1) and func_196085_b(0), in
							// that order.
							if (_ist.func_96631_a(5, new Random(), null)) {
								_ist.func_190918_g(1);
								_ist.func_196085_b(0);
							}
						}
					}
					// Uses the same number as the "Cooldown" write, 100, and keys it on the item
					// of the triggering stack rather than on the stack itself.
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ()
								.func_185145_a(
										((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
												.func_77973_b(),
										100);
					}
					// Runs only when field_72995_K is false and func_73046_m is not null, which
					// also guards the ServerWorld cast; the source is placed at x, y, z with level
					// 4, and an empty name and text.
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						// The sound targets @a, so every player receives it, not only the entity
						// that dashed.
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("playsound minecraft:item.armor.equip_chain master @a"));
					}
					// Spawns 30 "poof" particles one block above x, y, z, spread by 0.2, 0.5 and
					// 0.2 on the three axes, with a speed of 0.
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("particle poof ~ ~1 ~ 0.2 0.5 0.2 0 30"));
					}
				}
				// Checked even when Dashing1 already fired for this stack, so a stack with both
				// tags dashes twice in one call and ends with the Dashing2 values written last.
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
						.func_74767_n("Dashing2"))) {
					// Twice the Dashing1 factor: with field_70177_z at 90, X = -4 and Z ≈ 0, and
					// at 180 X ≈ 0 and Z = -4.
					entity.func_213293_j(
							(4 * Math.sin(Math.toRadians(entity.field_70177_z + 180))), (entity.func_213322_ci().func_82617_b()),
							(4 * Math.cos(Math.toRadians(entity.field_70177_z))));
					// Half the Dashing1 value, so the stronger dash blocks the gate for a shorter
					// time; if both tags fire, this 50 is what remains.
					entity.getPersistentData().func_74780_a("Cooldown", 50);
					if (!(new Object() {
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
						{
							ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
							if (_ist.func_96631_a(5, new Random(), null)) {
								_ist.func_190918_g(1);
								_ist.func_196085_b(0);
							}
						}
					}
					// Keeps the item cooldown at 50, in step with the "Cooldown" value written
					// above.
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ()
								.func_185145_a(
										((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
												.func_77973_b(),
										50);
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("playsound minecraft:item.armor.equip_chain master @a"));
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("particle poof ~ ~1 ~ 0.2 0.5 0.2 0 30"));
					}
				}
			}
			// The func_184592_cb stack is tested after the other hand regardless of what that hand
			// did, so its "Cooldown" write replaces any earlier one from this call.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("modified"))) {
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o()
						.func_74767_n("Dashing1"))) {
					// Same direction formula as the other hand: the dash follows field_70177_z and
					// not the hand that holds the stack.
					entity.func_213293_j(
							(2 * Math.sin(Math.toRadians(entity.field_70177_z + 180))), (entity.func_213322_ci().func_82617_b()),
							(2 * Math.cos(Math.toRadians(entity.field_70177_z))));
					entity.getPersistentData().func_74780_a("Cooldown", 100);
					if (!(new Object() {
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
						{
							// Damage here goes to the func_184592_cb stack, so each hand's stack
							// wears only when its own tags fire.
							ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
							if (_ist.func_96631_a(5, new Random(), null)) {
								_ist.func_190918_g(1);
								_ist.func_196085_b(0);
							}
						}
					}
					// The item put on cooldown is the func_184592_cb stack's item, which may
					// differ from the one cooled by the other hand's block.
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ()
								.func_185145_a(
										((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
												.func_77973_b(),
										100);
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("playsound minecraft:item.armor.equip_chain master @a"));
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("particle poof ~ ~1 ~ 0.2 0.5 0.2 0 30"));
					}
				}
				// Dashing2 on this hand, again checked independently of Dashing1 on the same
				// stack.
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o()
						.func_74767_n("Dashing2"))) {
					entity.func_213293_j(
							(4 * Math.sin(Math.toRadians(entity.field_70177_z + 180))), (entity.func_213322_ci().func_82617_b()),
							(4 * Math.cos(Math.toRadians(entity.field_70177_z))));
					// After both hands, the last matching tag sets "Cooldown": a Dashing1 main
					// stack with a Dashing2 stack in this hand leaves 50.
					entity.getPersistentData().func_74780_a("Cooldown", 50);
					if (!(new Object() {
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
						{
							ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
							if (_ist.func_96631_a(5, new Random(), null)) {
								_ist.func_190918_g(1);
								_ist.func_196085_b(0);
							}
						}
					}
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ()
								.func_185145_a(
										((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
												.func_77973_b(),
										50);
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("playsound minecraft:item.armor.equip_chain master @a"));
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("particle poof ~ ~1 ~ 0.2 0.5 0.2 0 30"));
					}
				}
			}
			// Entry 0 of field_71071_by.field_70460_b is reached only through PlayerEntity; a
			// living entity that is not a player gets the field_190927_a fallback for this and the
			// three later entries.
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("modified"))) {
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
						.func_196082_o().func_74767_n("Dashing1"))) {
					// The same dash is applied for a tag found on this entry as for a held stack,
					// so a tagged entry alone is enough to dash.
					entity.func_213293_j(
							(2 * Math.sin(Math.toRadians(entity.field_70177_z + 180))), (entity.func_213322_ci().func_82617_b()),
							(2 * Math.cos(Math.toRadians(entity.field_70177_z))));
					entity.getPersistentData().func_74780_a("Cooldown", 100);
					if (!(new Object() {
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
						{
							// The damage step reads entry 0 again, so the stack at that index
							// loses durability, not a held stack.
							ItemStack _ist = ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0)
									: ItemStack.field_190927_a);
							if (_ist.func_96631_a(5, new Random(), null)) {
								_ist.func_190918_g(1);
								_ist.func_196085_b(0);
							}
						}
					}
					// The inner PlayerEntity test repeats the outer one, so the fallback branch
					// here cannot be reached.
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ()
								.func_185145_a(
										((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0)
												: ItemStack.field_190927_a).func_77973_b(),
										100);
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("playsound minecraft:item.armor.equip_chain master @a"));
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("particle poof ~ ~1 ~ 0.2 0.5 0.2 0 30"));
					}
				}
				// Dashing2 on entry 0; with both tags present this block runs right after the
				// Dashing1 block above.
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
						.func_196082_o().func_74767_n("Dashing2"))) {
					entity.func_213293_j(
							(4 * Math.sin(Math.toRadians(entity.field_70177_z + 180))), (entity.func_213322_ci().func_82617_b()),
							(4 * Math.cos(Math.toRadians(entity.field_70177_z))));
					entity.getPersistentData().func_74780_a("Cooldown", 50);
					if (!(new Object() {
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
						{
							// Index 0 is re-read again for the damage step, matching the stack
							// whose tag was tested.
							ItemStack _ist = ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0)
									: ItemStack.field_190927_a);
							if (_ist.func_96631_a(5, new Random(), null)) {
								_ist.func_190918_g(1);
								_ist.func_196085_b(0);
							}
						}
					}
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ()
								.func_185145_a(
										((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0)
												: ItemStack.field_190927_a).func_77973_b(),
										50);
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("playsound minecraft:item.armor.equip_chain master @a"));
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("particle poof ~ ~1 ~ 0.2 0.5 0.2 0 30"));
					}
				}
			}
			// Entry 1 follows entry 0 under the same rules; its writes replace those of every
			// earlier block.
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("modified"))) {
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
						.func_196082_o().func_74767_n("Dashing1"))) {
					// For field_70177_z at 270, sin(450°) = 1 and cos(270°) ≈ 0, so this Dashing1
					// branch gives X = 2 and Z ≈ 0.
					entity.func_213293_j(
							(2 * Math.sin(Math.toRadians(entity.field_70177_z + 180))), (entity.func_213322_ci().func_82617_b()),
							(2 * Math.cos(Math.toRadians(entity.field_70177_z))));
					entity.getPersistentData().func_74780_a("Cooldown", 100);
					if (!(new Object() {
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
						{
							// Damage targets index 1 of field_70460_b.
							ItemStack _ist = ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1)
									: ItemStack.field_190927_a);
							if (_ist.func_96631_a(5, new Random(), null)) {
								_ist.func_190918_g(1);
								_ist.func_196085_b(0);
							}
						}
					}
					// The item cooldown is keyed on the entry-1 item, with 100.
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ()
								.func_185145_a(
										((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1)
												: ItemStack.field_190927_a).func_77973_b(),
										100);
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("playsound minecraft:item.armor.equip_chain master @a"));
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("particle poof ~ ~1 ~ 0.2 0.5 0.2 0 30"));
					}
				}
				// Dashing2 on entry 1.
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
						.func_196082_o().func_74767_n("Dashing2"))) {
					entity.func_213293_j(
							(4 * Math.sin(Math.toRadians(entity.field_70177_z + 180))), (entity.func_213322_ci().func_82617_b()),
							(4 * Math.cos(Math.toRadians(entity.field_70177_z))));
					entity.getPersistentData().func_74780_a("Cooldown", 50);
					if (!(new Object() {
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
						{
							// Index 1 is re-read for the Dashing2 damage as well.
							ItemStack _ist = ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1)
									: ItemStack.field_190927_a);
							if (_ist.func_96631_a(5, new Random(), null)) {
								_ist.func_190918_g(1);
								_ist.func_196085_b(0);
							}
						}
					}
					// The item cooldown of 50 goes to the entry-1 item.
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ()
								.func_185145_a(
										((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1)
												: ItemStack.field_190927_a).func_77973_b(),
										50);
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("playsound minecraft:item.armor.equip_chain master @a"));
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("particle poof ~ ~1 ~ 0.2 0.5 0.2 0 30"));
					}
				}
			}
			// Entry 2 follows, again only for players.
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("modified"))) {
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
						.func_196082_o().func_74767_n("Dashing1"))) {
					// For field_70177_z at 180, sin(360°) ≈ 0 and cos(180°) = -1, so this branch
					// gives X ≈ 0 and Z = -2.
					entity.func_213293_j(
							(2 * Math.sin(Math.toRadians(entity.field_70177_z + 180))), (entity.func_213322_ci().func_82617_b()),
							(2 * Math.cos(Math.toRadians(entity.field_70177_z))));
					entity.getPersistentData().func_74780_a("Cooldown", 100);
					if (!(new Object() {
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
						{
							// Damage targets index 2.
							ItemStack _ist = ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2)
									: ItemStack.field_190927_a);
							if (_ist.func_96631_a(5, new Random(), null)) {
								_ist.func_190918_g(1);
								_ist.func_196085_b(0);
							}
						}
					}
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ()
								.func_185145_a(
										((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2)
												: ItemStack.field_190927_a).func_77973_b(),
										100);
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("playsound minecraft:item.armor.equip_chain master @a"));
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("particle poof ~ ~1 ~ 0.2 0.5 0.2 0 30"));
					}
				}
				// Dashing2 on entry 2.
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
						.func_196082_o().func_74767_n("Dashing2"))) {
					entity.func_213293_j(
							(4 * Math.sin(Math.toRadians(entity.field_70177_z + 180))), (entity.func_213322_ci().func_82617_b()),
							(4 * Math.cos(Math.toRadians(entity.field_70177_z))));
					entity.getPersistentData().func_74780_a("Cooldown", 50);
					if (!(new Object() {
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
						{
							// Index 2 is re-read for the Dashing2 damage step.
							ItemStack _ist = ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2)
									: ItemStack.field_190927_a);
							if (_ist.func_96631_a(5, new Random(), null)) {
								_ist.func_190918_g(1);
								_ist.func_196085_b(0);
							}
						}
					}
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ()
								.func_185145_a(
										((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2)
												: ItemStack.field_190927_a).func_77973_b(),
										50);
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("playsound minecraft:item.armor.equip_chain master @a"));
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("particle poof ~ ~1 ~ 0.2 0.5 0.2 0 30"));
					}
				}
			}
			// Entry 3 is the last stack tested, so whatever it writes to "Cooldown" and to the
			// item cooldown stays for this call.
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("modified"))) {
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
						.func_196082_o().func_74767_n("Dashing1"))) {
					// Dashing1 from entry 3 pushes with factor 2 like every other Dashing1 branch.
					entity.func_213293_j(
							(2 * Math.sin(Math.toRadians(entity.field_70177_z + 180))), (entity.func_213322_ci().func_82617_b()),
							(2 * Math.cos(Math.toRadians(entity.field_70177_z))));
					entity.getPersistentData().func_74780_a("Cooldown", 100);
					if (!(new Object() {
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
						{
							// Damage targets index 3.
							ItemStack _ist = ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3)
									: ItemStack.field_190927_a);
							if (_ist.func_96631_a(5, new Random(), null)) {
								_ist.func_190918_g(1);
								_ist.func_196085_b(0);
							}
						}
					}
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ()
								.func_185145_a(
										((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3)
												: ItemStack.field_190927_a).func_77973_b(),
										100);
					}
					// The sound and particles play at x, y, z, not at the entity's own position,
					// whichever stack fired.
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("playsound minecraft:item.armor.equip_chain master @a"));
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("particle poof ~ ~1 ~ 0.2 0.5 0.2 0 30"));
					}
				}
				// Dashing2 on entry 3 is the final branch of the procedure.
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
						.func_196082_o().func_74767_n("Dashing2"))) {
					entity.func_213293_j(
							(4 * Math.sin(Math.toRadians(entity.field_70177_z + 180))), (entity.func_213322_ci().func_82617_b()),
							(4 * Math.cos(Math.toRadians(entity.field_70177_z))));
					// When it fires, 50 is the "Cooldown" value the entity keeps after this call.
					entity.getPersistentData().func_74780_a("Cooldown", 50);
					if (!(new Object() {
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
						{
							// Index 3 is re-read for the final damage step.
							ItemStack _ist = ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3)
									: ItemStack.field_190927_a);
							if (_ist.func_96631_a(5, new Random(), null)) {
								_ist.func_190918_g(1);
								_ist.func_196085_b(0);
							}
						}
					}
					// The item cooldown of 50 is keyed on the entry-3 item.
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ()
								.func_185145_a(
										((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3)
												: ItemStack.field_190927_a).func_77973_b(),
										50);
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("playsound minecraft:item.armor.equip_chain master @a"));
					}
					// Last of up to twelve particle commands one call can issue, one for each
					// stack and tag that fired.
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
										4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("particle poof ~ ~1 ~ 0.2 0.5 0.2 0 30"));
					}
				}
			}
		}
	}
}
