/*
 * Listens for Forge living-attack events and, with about one chance in five per matching tag,
 * repairs the attacker's items that carry a "modified" flag plus one or more of the flags
 * "Restoring1" to "Restoring4". onEntityAttacked packs the victim's position and world, the
 * attackers and the event into a string-keyed map and hands it to the static executeProcedure,
 * which can also be called with a map built elsewhere. executeProcedure checks the main hand, then
 * a player's four armor slots, then the off hand. Each flagged tier rolls on its own, lowers
 * stored damage by 2, 3, 5 or 7, and runs a server-side playsound command at the attacked entity's
 * position.
 */
package net.mcreator.toolmodifiers.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.toolmodifiers.ToolmodifiersModElements;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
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

@ToolmodifiersModElements.ModElement.Tag
public class RestoringModifierAttackProcedure extends ToolmodifiersModElements.ModElement {
	public RestoringModifierAttackProcedure(ToolmodifiersModElements instance) {
		super(instance, 5);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Forge calls this for every LivingAttackEvent on the bus, whatever entity is being hit.
	 * Whether any item is repaired is decided later, in executeProcedure.
	 */
	@SubscribeEvent
	public void onEntityAttacked(LivingAttackEvent event) {
		// Only a null event or an event with no target is dropped here. An attack with no attacker
		// is still forwarded, with a null value that executeProcedure then stops on.
		if (event != null && event.getEntity() != null) {
			Entity entity = event.getEntity();
			// The true source is the entity credited with the attack, such as the shooter of an
			// arrow, while the immediate source is the entity that made contact; executeProcedure
			// reads only the true source.
			Entity sourceentity = event.getSource().func_76346_g();
			Entity imediatesourceentity = event.getSource().func_76364_f();
			// These are the victim's coordinates, not the attacker's, so the sound command later
			// plays where the hit landed.
			double x = entity.field_70165_t;
			double y = entity.field_70163_u;
			double z = entity.field_70161_v;
			double amount = event.getAmount();
			// The world comes from the attacked entity, so the command runs in the dimension where
			// the hit happened.
			World world = entity.field_70170_p;
			// Keys must match the exact strings executeProcedure looks up; a misspelled key counts
			// as absent, and the procedure logs an error and returns before touching any item.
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

	/**
	 * Inputs come from the map rather than typed parameters so that any caller can supply them. x,
	 * y, z and world are used only for the sound command, and sourceentity decides which item
	 * stacks are examined.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs an error and returns, while a key that is present but null returns
		// silently. An attack with no credited attacker, such as fall damage, therefore ends here
		// without a message.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				System.err.println("Failed to load dependency sourceentity for procedure RestoringModifierAttack!");
			return;
		}
		// The same absent-versus-null rule applies to each coordinate and to world; all five
		// values must be non-null before any item is examined.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure RestoringModifierAttack!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure RestoringModifierAttack!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure RestoringModifierAttack!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure RestoringModifierAttack!");
			return;
		}
		// This cast is unchecked, so a value under "sourceentity" that is not an Entity throws
		// ClassCastException here.
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Coordinates may arrive boxed as Integer or Double. An Integer is unboxed and widened, so
		// 3 becomes 3.0; any other boxed type fails the double cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// onEntityAttacked stores a World, which is read here through the IWorld interface and
		// cast to ServerWorld later, when the command source is built.
		IWorld world = (IWorld) dependencies.get("world");
		// Reads the main-hand stack of a living attacker; any other entity type falls back to the
		// empty stack. The boolean lookup yields false for a missing key, so an item without the
		// "modified" flag skips all four tier checks under it.
		if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
				.func_74767_n("modified")) {
			// The tiers are separate ifs rather than else-if, so a stack carrying several
			// Restoring flags can be repaired once by each of them in the same attack.
			if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("Restoring1")) {
				// Math.random() returns a value in [0, 1), so this passes only above 0.8, roughly
				// 20% of the time. Every tier in every slot draws its own number.
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca()
								: ItemStack.field_190927_a;
						// Adds the amount to the stored damage. A negative amount therefore
						// restores durability: tier 1 takes 2 off, so a tool at damage 10 drops to
						// 8. A fresh Random is built for each call, and no player is passed in.
						if (_ist.func_96631_a(-2, new Random(), null)) {
							// Runs only when the call reports that the stack reached its maximum
							// damage. The stack then shrinks by one and its damage is set back to
							// zero.
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					// The command runs only on the logical server: the remote flag is true on the
					// client, and the server is checked for null first. The source is a dummy at
					// the victim's position with permission level 4 and feedback disabled, so
					// playsound reaches all players (@a) in the master category without printing
					// to chat.
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
			// Tier 2 repeats the tier 1 steps with a repair of 3 and an independent 20% roll. With
			// both flags, one attack can give zero, one or two repairs.
			if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("Restoring2")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca()
								: ItemStack.field_190927_a;
						// A stack at damage 10 ends at 7 if only this roll passes, or at 5 if tier
						// 1's roll also passed just before.
						if (_ist.func_96631_a(-3, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					// Each passing roll sends its own command, so two passing tiers play the sound
					// twice at the same spot.
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
			// Tier 3 follows the same steps, restoring 5 points when its roll passes.
			if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("Restoring3")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca()
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(-5, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
			// Tier 4 gives the largest repair, 7 points. With all four flags and every roll
			// passing, damage falls by 2 + 3 + 5 + 7 = 17 in one attack, a 0.2^4 chance, about
			// 0.16%.
			if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("Restoring4")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca()
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(-7, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					// The command is identical for every tier and slot; only the item that was
					// repaired differs.
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
		}
		// Armor is read only for players, through the inventory's armor list. A non-player living
		// attacker yields the empty stack here even if it wears armor, so mobs are checked only in
		// their hands.
		if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
				.func_196082_o().func_74767_n("modified")) {
			// The four tier checks for this armor piece use the same amounts, 2, 3, 5 and 7, each
			// with its own roll.
			if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Restoring1")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(0)
								: ItemStack.field_190927_a;
						// The piece is repaired on its wearer's own attacks, not when the wearer
						// is hit, because only the attacker's equipment is read.
						if (_ist.func_96631_a(-2, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					// The sound still uses the victim's coordinates, although the repaired piece
					// belongs to the attacker.
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
			if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Restoring2")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(0)
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(-3, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
			if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Restoring3")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(0)
								: ItemStack.field_190927_a;
						// Tier 3 on armor index 0 restores 5 points, the same as on a held item.
						if (_ist.func_96631_a(-5, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
			if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Restoring4")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(0)
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(-7, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
		}
		// Armor index 1 goes through the same flag and tier checks as index 0. A player whose
		// hands and four armor pieces all carry tier 1 gets six separate 20% rolls per attack.
		if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
				.func_196082_o().func_74767_n("modified")) {
			if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Restoring1")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(1)
								: ItemStack.field_190927_a;
						// For a single tier 1 piece, the expected repair per attack is 0.2 × 2 =
						// 0.4 damage points.
						if (_ist.func_96631_a(-2, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
			if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Restoring2")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(1)
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(-3, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
			if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Restoring3")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(1)
								: ItemStack.field_190927_a;
						// Tier 3 again subtracts 5, so a piece at damage 20 ends at 15 when this
						// roll passes alone.
						if (_ist.func_96631_a(-5, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
			if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Restoring4")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(1)
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(-7, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
		}
		// Armor index 2 is checked exactly like the earlier slots; its rolls do not depend on
		// whether any earlier slot was repaired.
		if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
				.func_196082_o().func_74767_n("modified")) {
			if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Restoring1")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(2)
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(-2, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
			if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Restoring2")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(2)
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(-3, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
			if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Restoring3")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(2)
								: ItemStack.field_190927_a;
						// A repair here does not affect the other slots' checks, because each
						// block looks up its own stack and tags.
						if (_ist.func_96631_a(-5, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
			if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Restoring4")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(2)
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(-7, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
		}
		// Index 3 is the last armor slot checked. The index is passed straight to get, so this
		// relies on the armor list having at least four entries, as the player inventory provides.
		if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_196082_o().func_74767_n("modified")) {
			if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Restoring1")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(3)
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(-2, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
			if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Restoring2")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(3)
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(-3, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
			if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Restoring3")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(3)
								: ItemStack.field_190927_a;
						// When this roll passes, the piece in slot 3 loses 5 points of damage.
						if (_ist.func_96631_a(-5, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
			if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("Restoring4")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71071_by.field_70460_b.get(3)
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(-7, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
		}
		// The off hand is checked last and, like the main hand, is read from any living attacker,
		// not only from players.
		if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o()
				.func_74767_n("modified")) {
			if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("Restoring1")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184592_cb()
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(-2, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					// The off-hand sound uses the same server guard and dummy source as the other
					// slots.
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
			if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("Restoring2")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184592_cb()
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(-3, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
			if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("Restoring3")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184592_cb()
								: ItemStack.field_190927_a;
						if (_ist.func_96631_a(-5, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
			if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("Restoring4")) {
				if (Math.random() > 0.8) {
					{
						ItemStack _ist = sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184592_cb()
								: ItemStack.field_190927_a;
						// The off hand gets the same maximum repair as the other slots, 7 points.
						// After this last check the procedure returns nothing; its only effects
						// are the changes to the stacks and the commands sent.
						if (_ist.func_96631_a(-7, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
								new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), ("playsound minecraft:block.scaffolding.place master @a"));
				}
			}
		}
	}
}
