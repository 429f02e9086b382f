/*
 * Adds bonus effects to attacks made by an entity whose item stack's tag has "modified" set to
 * true, plus one or more of the flags "Throwing1" to "Throwing5". A Forge LivingAttackEvent
 * listener packs the target, its position, the attacker, the damage amount and the world into a
 * string-keyed map and passes it to executeProcedure. That method checks the entries it needs,
 * then runs one block for each set flag, in order from 1 to 5. Each block may drop an experience
 * orb, repeats the hit, wears the attacker's stack unless it is a creative-mode player, and
 * launches a grounded target, with more lift at higher levels. All blocks read the same original
 * amount and saved hurt time, so flags set together stack their hits.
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@ToolmodifiersModElements.ModElement.Tag
public class ThrowingModifierAttackProcedure extends ToolmodifiersModElements.ModElement {
	/**
	 * Registering on the Forge event bus is what makes the annotated onEntityAttacked method
	 * receive LivingAttackEvent instances; without this line nothing in the class ever runs.
	 */
	public ThrowingModifierAttackProcedure(ToolmodifiersModElements instance) {
		super(instance, 6);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onEntityAttacked(LivingAttackEvent event) {
		// A null event or a null target ends the handler before any map is built. In that case
		// executeProcedure is never reached and nothing is logged.
		if (event == null || event.getEntity() == null)
			return;
		Entity entity = event.getEntity();
		// The attacker can be null for a source without one. The key is still stored with a null
		// value, so executeProcedure returns quietly instead of logging a missing dependency.
		Entity sourceentity = event.getSource().func_76346_g();
		Entity imediatesourceentity = event.getSource().func_76364_f();
		double x = entity.field_70165_t;
		double y = entity.field_70163_u;
		double z = entity.field_70161_v;
		// The float amount is widened to double before boxing, so the map holds a Double. The
		// (double) cast in executeProcedure then succeeds, whereas a boxed Float would throw
		// ClassCastException there.
		double amount = event.getAmount();
		World world = entity.field_70170_p;
		// The keys must match the exact strings executeProcedure reads. A misspelt key counts as
		// missing and stops the procedure with a logged message.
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

	/**
	 * The required keys are checked in a fixed order: entity, sourceentity, amount, x, y, z,
	 * world. The first failing key ends the run. A key that is absent prints one line to standard
	 * error; a key that is present but mapped to null returns silently. For example, a map without
	 * "world" logs the world message, while a map with "sourceentity" mapped to null produces no
	 * output and no effects.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ThrowingModifierAttack!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				System.err.println("Failed to load dependency sourceentity for procedure ThrowingModifierAttack!");
			return;
		}
		if (dependencies.get("amount") == null) {
			if (!dependencies.containsKey("amount"))
				System.err.println("Failed to load dependency amount for procedure ThrowingModifierAttack!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ThrowingModifierAttack!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ThrowingModifierAttack!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ThrowingModifierAttack!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ThrowingModifierAttack!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Numbers may arrive boxed as Integer or Double. An Integer 5 becomes 5.0 through the int
		// branch; any other boxed type, such as Float or Long, fails the (double) cast with
		// ClassCastException.
		double amount = dependencies.get("amount") instanceof Integer ? (int) dependencies.get("amount") : (double) dependencies.get("amount");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world is only cast to IWorld here. The narrower World and ServerWorld views are
		// taken later, only where an effect needs them.
		IWorld world = (IWorld) dependencies.get("world");
		// The target's hurt time before the bonus hits, given back after each of them.
		int hurtResistantTime = entity.field_70172_ad;
		// Each throwing level hits the target again and launches it upwards when grounded; a falling attacker also gets crit effects
		if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
				.func_74767_n("modified")) {
			// Level 1 block. Levels 2 to 5 repeat the same steps with a larger lift and, in the
			// non-falling branch, a different order of wear and hit.
			if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("Throwing1")) {
				// A y velocity strictly below -0.1 picks the branch with the crit sound and
				// particles. At exactly -0.1, or any higher value, the plain branch runs instead.
				if (sourceentity.func_213322_ci().func_82617_b() < -0.1) {
					// The orb test compares the original attack amount with the target's current
					// func_110143_aJ value. For example, an 8-point attack on a target at 6
					// passes, and a target whose func_110138_aP is 20 drops an orb worth (int)(20
					// / 4) = 5. For a non-living target the comparison is against -1, so any
					// non-negative amount passes, and the orb value is (int)(-1 / 4.0f) = 0.
					if (amount > ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1)) {
						// Orbs are spawned only on the logical server and never for villager
						// targets. The instanceof World test guards the spawn call made through
						// func_201672_e.
						if (!(entity instanceof VillagerEntity) && (world instanceof World) && !world.func_201672_e().field_72995_K) {
							world.func_201672_e().func_217376_c(new ExperienceOrbEntity(world.func_201672_e(), x, y, z,
									(int) (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) / 4)));
						}
					}
					// The bonus hit repeats the full original amount, so a 7-point attack with one
					// flag set asks for another 7. The target's func_110143_aJ may therefore be
					// lower when the next level's orb test runs.
					entity.func_70097_a(DamageSource.field_76377_j, (float) amount);
					// The anonymous helper decides whether wear is skipped. On the server it reads
					// the player's game type directly. On a client-side player it looks up the
					// network entry by profile id, and a missing entry counts as not creative. Any
					// entity that is not a player also returns false, so its stack is always worn.
					if (!new Object() {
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
					}.checkGamemode(sourceentity)) {
						ItemStack _ist = (sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca()
								: ItemStack.field_190927_a;
						// One point of wear is applied with a fresh Random. When func_96631_a
						// reports true, the stack shrinks by one and its func_196085_b value is
						// set back to 0.
						if (_ist.func_96631_a(1, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					// Commands run only on the server and only when a server instance exists. The
					// source is placed at the target's current position, so ~ ~ ~ resolves there.
					// The sound is sent to every player (@a) at the master volume category.
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_,
												new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), Vec2f.field_189974_a,
												(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
												.func_197031_a(),
										"playsound minecraft:entity.player.attack.crit master @a ~ ~ ~");
					}
					// This spawns 20 crit particles one block above the target, spread 0.3, 0.5
					// and 0.3 on the three axes, with speed 0.
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_,
												new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), Vec2f.field_189974_a,
												(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
												.func_197031_a(),
										"particle minecraft:crit ~ ~1 ~ 0.3 0.5 0.3 0 20");
					}
				} else {
					// This plain branch does the same orb, hit and wear steps as the falling
					// branch, without the sound and particle commands.
					if (amount > ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1)) {
						if (!(entity instanceof VillagerEntity) && (world instanceof World) && !world.func_201672_e().field_72995_K) {
							world.func_201672_e().func_217376_c(new ExperienceOrbEntity(world.func_201672_e(), x, y, z,
									(int) (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) / 4)));
						}
					}
					entity.func_70097_a(DamageSource.field_76377_j, (float) amount);
					if (!new Object() {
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
					}.checkGamemode(sourceentity)) {
						ItemStack _ist = (sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca()
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(1, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
				}
				// The hurt-time restore and the launch apply only to LivingEntity targets. A
				// non-living target takes the bonus hit but keeps its velocity.
				if (entity instanceof LivingEntity) {
					// The bonus hit leaves the target's hurt time as it found it, so the attack
					// itself still lands in full.
					entity.field_70172_ad = hurtResistantTime;
					if (entity.field_70122_E) {
						// The horizontal velocity is kept and the vertical velocity is set to 0.6.
						// The lift grows by 0.3 per level: 0.9, 1.2, 1.5 and 1.8. If several flags
						// are set and the target still counts as grounded when a later block runs,
						// that block's value replaces this one.
						entity.func_213293_j(entity.func_213322_ci().func_82615_a(), 0.6, entity.func_213322_ci().func_82616_c());
					}
				}
			}
			// Level 2 runs independently of level 1. A stack with both flags set therefore deals
			// the original amount twice more and wears the tool twice.
			if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("Throwing2")) {
				// The falling branch is the same sequence as level 1's: orb, hit, wear, sound,
				// then particles.
				if (sourceentity.func_213322_ci().func_82617_b() < -0.1) {
					if (amount > ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1)) {
						if (!(entity instanceof VillagerEntity) && (world instanceof World) && !world.func_201672_e().field_72995_K) {
							world.func_201672_e().func_217376_c(new ExperienceOrbEntity(world.func_201672_e(), x, y, z,
									(int) (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) / 4)));
						}
					}
					entity.func_70097_a(DamageSource.field_76377_j, (float) amount);
					if (!new Object() {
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
					}.checkGamemode(sourceentity)) {
						ItemStack _ist = (sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca()
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(1, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_,
												new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), Vec2f.field_189974_a,
												(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
												.func_197031_a(),
										"playsound minecraft:entity.player.attack.crit master @a ~ ~ ~");
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_,
												new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), Vec2f.field_189974_a,
												(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
												.func_197031_a(),
										"particle minecraft:crit ~ ~1 ~ 0.3 0.5 0.3 0 20");
					}
				} else {
					// The orb test runs before this level's hit. It sees any health already lost
					// to the level 1 hit in this call.
					if (amount > ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1)) {
						if (!(entity instanceof VillagerEntity) && (world instanceof World) && !world.func_201672_e().field_72995_K) {
							world.func_201672_e().func_217376_c(new ExperienceOrbEntity(world.func_201672_e(), x, y, z,
									(int) (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) / 4)));
						}
					}
					// In this non-falling branch the stack is worn before the bonus hit, the
					// reverse of level 1's plain branch. If the wear breaks the stack, the hit
					// below still happens, because the amount was read earlier.
					if (!new Object() {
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
					}.checkGamemode(sourceentity)) {
						ItemStack _ist = (sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca()
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(1, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					// The hit uses the amount captured at the start, not a value recalculated
					// after the wear.
					entity.func_70097_a(DamageSource.field_76377_j, (float) amount);
				}
				if (entity instanceof LivingEntity) {
					// The same saved hurt time from before any level ran is written back again.
					// Levels later in the chain therefore start from the original value too.
					entity.field_70172_ad = hurtResistantTime;
					if (entity.field_70122_E) {
						// This level lifts a grounded target with vertical velocity 0.9, keeping
						// its horizontal velocity.
						entity.func_213293_j(entity.func_213322_ci().func_82615_a(), 0.9, entity.func_213322_ci().func_82616_c());
					}
				}
			}
			// Level 3 block, with the same structure as level 2 and a lift of 1.2.
			if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("Throwing3")) {
				// The falling test reads the attacker's velocity again. Earlier blocks in this
				// call do not change the attacker's motion, so the branch chosen matches the
				// earlier levels'.
				if (sourceentity.func_213322_ci().func_82617_b() < -0.1) {
					if (amount > ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1)) {
						if (!(entity instanceof VillagerEntity) && (world instanceof World) && !world.func_201672_e().field_72995_K) {
							world.func_201672_e().func_217376_c(new ExperienceOrbEntity(world.func_201672_e(), x, y, z,
									(int) (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) / 4)));
						}
					}
					entity.func_70097_a(DamageSource.field_76377_j, (float) amount);
					if (!new Object() {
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
					}.checkGamemode(sourceentity)) {
						ItemStack _ist = (sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca()
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(1, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					// Each set level sends its own sound command. A stack with three flags and a
					// falling attacker plays the crit sound three times in one attack.
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_,
												new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), Vec2f.field_189974_a,
												(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
												.func_197031_a(),
										"playsound minecraft:entity.player.attack.crit master @a ~ ~ ~");
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_,
												new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), Vec2f.field_189974_a,
												(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
												.func_197031_a(),
										"particle minecraft:crit ~ ~1 ~ 0.3 0.5 0.3 0 20");
					}
				} else {
					// With level 3 the orb test can pass at most once for each level block that
					// runs. A target that drops below the original amount after an earlier bonus
					// hit can yield orbs from several blocks in the same attack.
					if (amount > ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1)) {
						if (!(entity instanceof VillagerEntity) && (world instanceof World) && !world.func_201672_e().field_72995_K) {
							world.func_201672_e().func_217376_c(new ExperienceOrbEntity(world.func_201672_e(), x, y, z,
									(int) (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) / 4)));
						}
					}
					// Here too the tool is worn before the hit, matching levels 2, 4 and 5 in the
					// non-falling case.
					if (!new Object() {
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
					}.checkGamemode(sourceentity)) {
						ItemStack _ist = (sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca()
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(1, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					entity.func_70097_a(DamageSource.field_76377_j, (float) amount);
				}
				if (entity instanceof LivingEntity) {
					// The hurt time is written back after this level's hit, so the next block
					// starts from the same saved value.
					entity.field_70172_ad = hurtResistantTime;
					if (entity.field_70122_E) {
						// A grounded target's vertical velocity is set to 1.2 here.
						entity.func_213293_j(entity.func_213322_ci().func_82615_a(), 1.2, entity.func_213322_ci().func_82616_c());
					}
				}
			}
			// Level 4 block, with the same steps as level 3 and a lift of 1.5.
			if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("Throwing4")) {
				// Below -0.1 the falling branch runs, as in the other levels.
				if (sourceentity.func_213322_ci().func_82617_b() < -0.1) {
					if (amount > ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1)) {
						if (!(entity instanceof VillagerEntity) && (world instanceof World) && !world.func_201672_e().field_72995_K) {
							world.func_201672_e().func_217376_c(new ExperienceOrbEntity(world.func_201672_e(), x, y, z,
									(int) (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) / 4)));
						}
					}
					// Another full-amount hit. With flags 1 to 4 all set, one attack requests the
					// original damage four extra times, each time after the hurt time has been
					// written back.
					entity.func_70097_a(DamageSource.field_76377_j, (float) amount);
					if (!new Object() {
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
					}.checkGamemode(sourceentity)) {
						ItemStack _ist = (sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca()
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(1, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					// The command source uses the target's position at the time of the call, read
					// after the hit, not the x, y and z captured at the start.
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_,
												new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), Vec2f.field_189974_a,
												(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
												.func_197031_a(),
										"playsound minecraft:entity.player.attack.crit master @a ~ ~ ~");
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_,
												new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), Vec2f.field_189974_a,
												(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
												.func_197031_a(),
										"particle minecraft:crit ~ ~1 ~ 0.3 0.5 0.3 0 20");
					}
				} else {
					// This orb uses the captured x, y and z, which may differ from the target's
					// current position.
					if (amount > ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1)) {
						if (!(entity instanceof VillagerEntity) && (world instanceof World) && !world.func_201672_e().field_72995_K) {
							world.func_201672_e().func_217376_c(new ExperienceOrbEntity(world.func_201672_e(), x, y, z,
									(int) (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) / 4)));
						}
					}
					// The creative check runs again for each level, so a player's mode is read
					// once per set flag.
					if (!new Object() {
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
					}.checkGamemode(sourceentity)) {
						ItemStack _ist = (sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca()
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(1, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					entity.func_70097_a(DamageSource.field_76377_j, (float) amount);
				}
				if (entity instanceof LivingEntity) {
					// The saved value is written back once more before the launch check.
					entity.field_70172_ad = hurtResistantTime;
					if (entity.field_70122_E) {
						// A grounded target's vertical velocity is set to 1.5 here.
						entity.func_213293_j(entity.func_213322_ci().func_82615_a(), 1.5, entity.func_213322_ci().func_82616_c());
					}
				}
			}
			// Level 5 block, the last in the chain, with a lift of 1.8.
			if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("Throwing5")) {
				// This falling test is the same as in levels 1 to 4.
				if (sourceentity.func_213322_ci().func_82617_b() < -0.1) {
					if (amount > ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1)) {
						if (!(entity instanceof VillagerEntity) && (world instanceof World) && !world.func_201672_e().field_72995_K) {
							world.func_201672_e().func_217376_c(new ExperienceOrbEntity(world.func_201672_e(), x, y, z,
									(int) (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) / 4)));
						}
					}
					// This is the fifth possible extra hit, so a stack with every flag set asks
					// for the original amount five more times.
					entity.func_70097_a(DamageSource.field_76377_j, (float) amount);
					if (!new Object() {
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
					}.checkGamemode(sourceentity)) {
						ItemStack _ist = (sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca()
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(1, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					// Sound and particle commands run for this level as well, adding to any sent
					// by earlier levels.
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_,
												new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), Vec2f.field_189974_a,
												(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
												.func_197031_a(),
										"playsound minecraft:entity.player.attack.crit master @a ~ ~ ~");
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_,
												new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), Vec2f.field_189974_a,
												(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
												.func_197031_a(),
										"particle minecraft:crit ~ ~1 ~ 0.3 0.5 0.3 0 20");
					}
				} else {
					// The orb test sees health after every earlier bonus hit in this call.
					if (amount > ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1)) {
						if (!(entity instanceof VillagerEntity) && (world instanceof World) && !world.func_201672_e().field_72995_K) {
							world.func_201672_e().func_217376_c(new ExperienceOrbEntity(world.func_201672_e(), x, y, z,
									(int) (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) / 4)));
						}
					}
					// The stack is worn before the hit, as in levels 2 to 4.
					if (!new Object() {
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
					}.checkGamemode(sourceentity)) {
						ItemStack _ist = (sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca()
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(1, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					// The final bonus hit of the chain, again using the amount captured at the
					// start.
					entity.func_70097_a(DamageSource.field_76377_j, (float) amount);
				}
				if (entity instanceof LivingEntity) {
					// The last write of the saved hurt time; it is the value left on the target
					// after the attack.
					entity.field_70172_ad = hurtResistantTime;
					if (entity.field_70122_E) {
						// Level 5 gives the largest lift, 1.8. As the last block, it decides the
						// final vertical velocity whenever it runs on a target that is still
						// grounded.
						entity.func_213293_j(entity.func_213322_ci().func_82615_a(), 1.8, entity.func_213322_ci().func_82616_c());
					}
				}
			}
		}
	}
}
