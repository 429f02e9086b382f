/*
 * Calls DashingModifierAttackOnItemProcedure.executeProcedure directly with a dependency map,
 * since no event drives it. dasher prepares a player with upward motion 0.3, field_70177_z at 90
 * and the shared sword in hand. dependencies builds a map with the keys entity, x, y, z and world.
 * The tests cover a dash and its cooldown, null versus absent dependencies, creative players, and
 * a remote world.
 */
package net.mcreator.toolmodifiers;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.mcreator.toolmodifiers.procedures.DashingModifierAttackOnItemProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

/**
 * Nothing subscribes the Dashing procedure: other elements call it with a dependency map.
 */
public class DashingModifierAttackOnItemTest extends ModTestBase {
	/**
	 * One sword instance is shared by dasher for the whole test, and its damage is read back to
	 * measure wear.
	 */
	private final ItemStack sword = tagged(250, "Dashing1");

	private PlayerEntity dasher(PlayerEntity player) {
		player.field_70122_E = true;
		// With field_70177_z at 90, a dash sets x motion to -2 while y keeps 0.3 and z stays 0.
		player.field_70177_z = 90;
		player.func_213293_j(0, 0.3, 0);
		player.func_184611_a(Hand.MAIN_HAND, sword);
		return player;
	}

	private static Map<String, Object> dependencies(Entity entity, World world) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		// x and z are boxed Integers while y is a Double, so the procedure receives both number
		// types; the commands still show (1.0, 64.0, 2.0).
		dependencies.put("x", 1);
		dependencies.put("y", 64.0);
		dependencies.put("z", 2);
		dependencies.put("world", world);
		return dependencies;
	}

	@Test
	public void aDashLaunchesForwardThenWaitsForItsCooldown() {
		PlayerEntity player = dasher(player());
		DashingModifierAttackOnItemProcedure.executeProcedure(dependencies(player, world));

		assertEquals(-2, player.func_213322_ci().func_82615_a(), 1e-9);
		assertEquals(0.3, player.func_213322_ci().func_82617_b(), 1e-9);
		assertEquals(0, player.func_213322_ci().func_82616_c(), 1e-9);
		// A dash stores 100 under "Cooldown" in persistent data and in func_184811_cZ().cooldowns
		// for the sword's item, wears the sword by 5, and runs a sound and a particle command.
		assertEquals(100, player.getPersistentData().func_74769_h("Cooldown"), 0);
		assertEquals(Integer.valueOf(100), player.func_184811_cZ().cooldowns.get(sword.func_77973_b()));
		assertEquals(5, sword.func_77952_i());
		assertEquals(Arrays.asList("playsound minecraft:item.armor.equip_chain master @a at (1.0, 64.0, 2.0)",
				"particle poof ~ ~1 ~ 0.2 0.5 0.2 0 30 at (1.0, 64.0, 2.0)"), commands());

		// Zeroing the motion makes a second launch visible; x motion staying 0, damage staying 5
		// and the count of two commands show the cooldown blocked it.
		player.func_213293_j(0, 0, 0);
		DashingModifierAttackOnItemProcedure.executeProcedure(dependencies(player, world));
		assertEquals(0, player.func_213322_ci().func_82615_a(), 0);
		assertEquals(5, sword.func_77952_i());
		assertEquals(2, commands().size());
	}

	@Test
	public void aMissingDependencyIsReportedAndANullOneEndsQuietly() {
		PlayerEntity player = dasher(player());
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.err is swapped for a buffer to capture the procedure's report and restored in
		// finally, so a failed assertion cannot leave later tests printing into it.
		System.setErr(new PrintStream(printed, true));
		try {
			Map<String, Object> dependencies = dependencies(player, world);
			// A key mapped to null ends the call with nothing printed; only an absent key prints
			// "Failed to load dependency".
			dependencies.put("x", null);
			DashingModifierAttackOnItemProcedure.executeProcedure(dependencies);
			assertEquals("", printed.toString());
			dependencies.remove("x");
			DashingModifierAttackOnItemProcedure.executeProcedure(dependencies);
		} finally {
			System.setErr(err);
		}
		assertEquals("Failed to load dependency x for procedure DashingModifierAttackOnItem!" + System.lineSeparator(), printed.toString());
		// Neither call launched the player, wore the sword or ran a command.
		assertEquals(0, player.func_213322_ci().func_82615_a(), 0);
		assertEquals(0, sword.func_77952_i());
		assertEquals(Collections.emptyList(), commands());
	}

	@Test
	public void creativePlayersKeepTheirTool() {
		ServerPlayerEntity player = player();
		player.field_71134_c.func_73076_a(GameType.CREATIVE);
		DashingModifierAttackOnItemProcedure.executeProcedure(dependencies(dasher(player), world));
		assertEquals(-2, player.func_213322_ci().func_82615_a(), 1e-9);
		assertEquals(0, sword.func_77952_i());
	}

	@Test
	public void onARemoteWorldTheCreativeCheckAsksThePlayerListAndNoCommandRuns() {
		// Built with true, this World is remote; func_73046_m returns the test's server, so any
		// command that did run would still show up in commands().
		World remote = new World(true) {
			@Override
			public MinecraftServer func_73046_m() {
				return server;
			}
		};
		GameProfile profile = new GameProfile(UUID.randomUUID(), "client");
		// Registers creative mode for the profile's id in the client's player info map, where the
		// remote-world creative check looks it up.
		Minecraft.func_71410_x().func_147114_u().playerInfoMap.put(profile.getId(), new NetworkPlayerInfo(GameType.CREATIVE));
		PlayerEntity player = dasher(new ClientPlayerEntity(remote, profile));

		DashingModifierAttackOnItemProcedure.executeProcedure(dependencies(player, remote));

		// The dash still launches, but the sword takes no wear and no command runs.
		assertEquals(-2, player.func_213322_ci().func_82615_a(), 1e-9);
		assertEquals(0, sword.func_77952_i());
		assertEquals(Collections.emptyList(), commands());
	}
}
