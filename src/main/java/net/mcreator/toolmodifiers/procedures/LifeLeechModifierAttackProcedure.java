/*
 * Heals an attacker when a living entity is attacked and the attacker's main-hand item carries
 * flags set by the modifier system. The Forge event handler copies the victim, both damage
 * sources, the position, the amount, the world and the event into a string-keyed map. It then
 * hands that map to the static procedure, which can also be called directly with such a map. The
 * procedure reads the boolean tags "modified" and "LifeLeech1" to "LifeLeech4" on the attacker's
 * held stack. For each tier flag that is set, it raises the attacker's health by a tenth of the
 * attack amount per tier, then runs a red dust particle command at the victim and a sound command
 * on the server.
 */
package net.mcreator.toolmodifiers.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.toolmodifiers.ToolmodifiersModElements;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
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
public class LifeLeechModifierAttackProcedure extends ToolmodifiersModElements.ModElement {
	/**
	 * Registering on the Forge event bus is what connects onEntityAttacked to attack events;
	 * without it the handler is never called.
	 */
	public LifeLeechModifierAttackProcedure(ToolmodifiersModElements instance) {
		super(instance, 15);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onEntityAttacked(LivingAttackEvent event) {
		// The attack event can also fire on the client, so the procedure guards on world side
		// before it runs any commands.
		if (event != null && event.getEntity() != null) {
			Entity entity = event.getEntity();
			// The true source is the entity credited with the attack, such as the shooter of an
			// arrow, while the immediate source is what struck, such as the arrow itself. The heal
			// uses the true source's main-hand item, so a shooter is judged by the item they hold.
			// Either source can be null for damage with no entity behind it, such as falling.
			Entity sourceentity = event.getSource().func_76346_g();
			Entity imediatesourceentity = event.getSource().func_76364_f();
			double x = entity.field_70165_t;
			double y = entity.field_70163_u;
			double z = entity.field_70161_v;
			// The amount is stored boxed as a Double, so the procedure takes its Double branch
			// when it reads it back.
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

	/**
	 * Each required key is checked in order. An absent key prints an error, while a key that is
	 * present with a null value returns silently. For example, a fall has a null sourceentity, so
	 * the procedure stops without output and heals no one.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure LifeLeechModifierAttack!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				System.err.println("Failed to load dependency sourceentity for procedure LifeLeechModifierAttack!");
			return;
		}
		if (dependencies.get("amount") == null) {
			if (!dependencies.containsKey("amount"))
				System.err.println("Failed to load dependency amount for procedure LifeLeechModifierAttack!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure LifeLeechModifierAttack!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// This accepts either an Integer or a Double and widens the value to double.
		double amount = dependencies.get("amount") instanceof Integer ? (int) dependencies.get("amount") : (double) dependencies.get("amount");
		IWorld world = (IWorld) dependencies.get("world");
		// The held stack is the attacker's main-hand item, or the empty stack if the attacker is
		// not living. A boolean lookup of an absent tag key yields false, so an untagged item does
		// nothing.
		if (((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74767_n("modified"))) {
			// The tiers are checked independently, not as else-if, so a stack with several
			// LifeLeech flags heals once per flag and the heals add up. With LifeLeech1 and
			// LifeLeech3 set and an amount of 10, the attacker gains 1 and then 3, for 4 in all.
			if (((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74767_n("LifeLeech1"))) {
				// The new health is the current health plus amount × 0.1, so 6 damage heals 0.6.
				// The -1 fallback inside the expression is never reached, because this line only
				// runs for a LivingEntity.
				if (sourceentity instanceof LivingEntity)
					((LivingEntity) sourceentity).func_70606_j((float) ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_110143_aJ() : -1) + (amount * 0.1)));
				// Commands run only on the logical server and only when a server instance exists.
				// The source is placed at the victim with feedback disabled, and ~ ~1 ~ puts the
				// particles one block above the victim's feet.
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_,
									new Vec3d((entity.field_70165_t), (entity.field_70163_u), (entity.field_70161_v)), Vec2f.field_189974_a,
									(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
									.func_197031_a(),
							("particle dust 1 0 0 1 ~ ~1 ~ 0.2 0.5 0.2 0 20"));
				// The sound goes to every player (@a) under the master category, played from the
				// command source's position, which is the victim.
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_,
									new Vec3d((entity.field_70165_t), (entity.field_70163_u), (entity.field_70161_v)), Vec2f.field_189974_a,
									(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
									.func_197031_a(),
							("playsound minecraft:item.sweet_berries.pick_from_bush master @a"));
			}
			// This tier repeats the first tier's steps with a factor of 0.2, so an amount of 10
			// heals 2.
			if (((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74767_n("LifeLeech2"))) {
				if (sourceentity instanceof LivingEntity)
					((LivingEntity) sourceentity).func_70606_j((float) ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_110143_aJ() : -1) + (amount * 0.2)));
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_,
									new Vec3d((entity.field_70165_t), (entity.field_70163_u), (entity.field_70161_v)), Vec2f.field_189974_a,
									(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
									.func_197031_a(),
							("particle dust 1 0 0 1 ~ ~1 ~ 0.2 0.5 0.2 0 20"));
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_,
									new Vec3d((entity.field_70165_t), (entity.field_70163_u), (entity.field_70161_v)), Vec2f.field_189974_a,
									(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
									.func_197031_a(),
							("playsound minecraft:item.sweet_berries.pick_from_bush master @a"));
			}
			// This tier uses a factor of 0.3, so an amount of 10 heals 3.
			if (((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74767_n("LifeLeech3"))) {
				if (sourceentity instanceof LivingEntity)
					((LivingEntity) sourceentity).func_70606_j((float) ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_110143_aJ() : -1) + (amount * 0.3)));
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_,
									new Vec3d((entity.field_70165_t), (entity.field_70163_u), (entity.field_70161_v)), Vec2f.field_189974_a,
									(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
									.func_197031_a(),
							("particle dust 1 0 0 1 ~ ~1 ~ 0.2 0.5 0.2 0 20"));
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_,
									new Vec3d((entity.field_70165_t), (entity.field_70163_u), (entity.field_70161_v)), Vec2f.field_189974_a,
									(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
									.func_197031_a(),
							("playsound minecraft:item.sweet_berries.pick_from_bush master @a"));
			}
			// This tier uses a factor of 0.4, the largest. If all four flags are set, the heals
			// sum to amount × 1.0.
			if (((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74767_n("LifeLeech4"))) {
				if (sourceentity instanceof LivingEntity)
					((LivingEntity) sourceentity).func_70606_j((float) ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_110143_aJ() : -1) + (amount * 0.4)));
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_,
									new Vec3d((entity.field_70165_t), (entity.field_70163_u), (entity.field_70161_v)), Vec2f.field_189974_a,
									(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
									.func_197031_a(),
							("particle dust 1 0 0 1 ~ ~1 ~ 0.2 0.5 0.2 0 20"));
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_,
									new Vec3d((entity.field_70165_t), (entity.field_70163_u), (entity.field_70161_v)), Vec2f.field_189974_a,
									(ServerWorld) world, 4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
									.func_197031_a(),
							("playsound minecraft:item.sweet_berries.pick_from_bush master @a"));
			}
		}
	}
}
