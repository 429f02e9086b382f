/*
 * Runs the mod outside a game launch. It constructs ToolmodifiersMod so its elements are created,
 * then builds one server, world, player and zombie. It drives five scenes in order: hurting
 * entities, then posting block-break, item-use Finish and player-tick events on the Forge bus.
 * After each scene it prints the health, motion, damage, drops and food values that result. The
 * scenes share one player, so state carries over from one to the next, such as the health left
 * after the first two hits and the main-hand item replaced before mining. The server keeps each
 * command the mod ran, and main prints that list last.
 */
package net.mcreator.toolmodifiers.example;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.mcreator.toolmodifiers.ToolmodifiersMod;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.world.BlockEvent;

/**
 * Does the host's part: loads the mod as Forge would, sets up a server world through the stand-in,
 * raises a few of the events that the mod listens to and prints what they changed.
 */
public class Example {
	public static void main(String[] args) {
		ToolmodifiersMod mod = new ToolmodifiersMod();
		System.out.println("Loaded " + mod.elements.elements.size() + " mod elements");

		MinecraftServer server = new MinecraftServer();
		ServerWorld world = new ServerWorld(server);
		ServerPlayerEntity player = new ServerPlayerEntity(world, new GameProfile(UUID.randomUUID(), "Steve"));
		// Health starts at 10, below the 20 that LifeLeechModifierAttackTest shows as the cap, so
		// the heal from the first hit is not lost to it.
		player.func_70606_j(10);
		player.field_70122_E = true;
		// One sword carries two modifiers, so the first hit shows LifeLeech healing the player and
		// Throwing acting on the zombie together.
		ItemStack sword = tagged(new ItemStack(new Item(250)), "LifeLeech2", "Throwing1");
		player.func_184611_a(Hand.MAIN_HAND, sword);
		// Armour index 0 holds the boots and index 2 the chestplate, as the printed lines describe
		// them; the boots serve both the Zapping scene and the closing SlowFalling scene.
		player.field_71071_by.field_70460_b.set(0, tagged(new ItemStack(new Item(195)), "Zapping2", "SlowFalling1"));
		player.field_71071_by.field_70460_b.set(2, tagged(new ItemStack(new Item(240)), "Avenging1"));
		ZombieEntity zombie = new ZombieEntity(world);
		// Following ModTestBase.zombie, field_70161_v is the z coordinate, and the zombie's
		// position is what the printed commands report.
		zombie.field_70161_v = 2;
		zombie.field_70122_E = true;

		System.out.println("The player hits the zombie for 6 with a sword tagged LifeLeech2 and Throwing1:");
		// The damage source names the player, which lets the attack handlers find the attacker and
		// the tagged sword it holds.
		zombie.func_70097_a(new EntityDamageSource(player), 6);
		System.out.println("  zombie health " + zombie.func_110143_aJ() + ", zombie motion " + zombie.func_213322_ci());
		System.out.println("  player health " + player.func_110143_aJ() + ", sword damage " + sword.func_77952_i());

		System.out.println("The zombie hits the player for 4; the boots carry Zapping2, the chestplate Avenging1:");
		// With the roles reversed, the zombie is the source, so the armour modifiers act on it and
		// its motion and glowing time are read back.
		player.func_70097_a(new EntityDamageSource(zombie), 4);
		System.out.println("  player health " + player.func_110143_aJ() + ", zombie motion " + zombie.func_213322_ci() + ", zombie glowing for "
				+ zombie.func_70660_b(Effects.field_188423_x).func_76459_b() + " ticks");

		System.out.println("The player breaks iron ore with a pickaxe tagged Lucky, until its 50% roll passes:");
		Block ore = new Block(Material.field_151576_e);
		Item ingot = new Item(0);
		// Puts a smelting recipe for the ore's item into the world's recipe map; with it a lucky
		// break drops ingots, as LuckyModifierSupportTest expects.
		world.func_199532_z().smelting.put(ore.func_199767_j(), new FurnaceRecipe(new ItemStack(ingot)));
		// The new pickaxe is given Material field_151576_e, the same material as the ore block.
		player.func_184611_a(Hand.MAIN_HAND, tagged(new ItemStack(new Item(250, Material.field_151576_e)), "Lucky"));
		BlockPos pos = new BlockPos(0, 63, 1);
		int breaks = 0;
		// A failed 50% roll leaves the ore in place, so the loop keeps breaking until the state at
		// pos is no longer the ore's default state; the cap of 100 ends an unlucky run.
		do {
			world.func_180501_a(pos, ore.func_176223_P(), 3);
			BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(world, pos, player);
			// The 3 set on the event becomes the value of the experience orb when the roll passes.
			event.setExpToDrop(3);
			MinecraftForge.EVENT_BUS.post(event);
			breaks++;
		} while (world.func_180495_p(pos) == ore.func_176223_P() && breaks < 100);
		System.out.println("  after " + breaks + " break(s) the world holds:");
		// Drops are told apart by comparing each item entity's item with the ingot instance.
		for (Entity entity : world.entities) {
			if (entity instanceof ItemEntity)
				System.out.println("    an item entity of " + (((ItemEntity) entity).func_92059_d().func_77973_b() == ingot ? "an ingot" : "ore"));
			else if (entity instanceof ExperienceOrbEntity)
				System.out.println("    an experience orb worth " + ((ExperienceOrbEntity) entity).func_70526_d());
		}

		System.out.println("The player finishes eating food tagged Saturated2:");
		// Food level 10 leaves room for Saturated2 to add 2.
		player.func_71024_bL().func_75114_a(10);
		MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(player, tagged(new ItemStack(new Item(0)), "Saturated2"), 32));
		System.out.println("  food " + player.func_71024_bL().func_75116_a() + ", saturation " + player.func_71024_bL().func_75115_e());

		System.out.println("The player falls at 0.5 blocks a tick for 4 ticks, wearing boots tagged SlowFalling1:");
		player.field_70122_E = false;
		// A downward motion of 0.5 over four END ticks would add up to the 2.0 printed for
		// comparison.
		player.func_213293_j(0, -0.5, 0);
		for (int tick = 0; tick < 4; tick++)
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		System.out.println("  fall distance " + player.field_70143_R + " instead of 2.0");

		System.out.println("Commands the server ran:");
		for (String command : server.func_195571_aL().ran)
			System.out.println("  " + command);
	}

	/**
	 * Sets "modified" and then a true flag for each modifier name on the stack's func_196082_o
	 * tag. It returns the same stack so the call can sit inside a setter. With no modifiers, only
	 * "modified" is set.
	 */
	private static ItemStack tagged(ItemStack stack, String... modifiers) {
		stack.func_196082_o().func_74757_a("modified", true);
		for (String modifier : modifiers)
			stack.func_196082_o().func_74757_a(modifier, true);
		return stack;
	}
}
