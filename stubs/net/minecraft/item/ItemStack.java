// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null);
	private final Item item;
	private int count;
	private int damage;
	private CompoundNBT tag;
	public final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	/** The empty stack holds the item of air. */
	public Item func_77973_b() {
		return item == null ? Blocks.field_150350_a.func_199767_j() : item;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public int func_77952_i() {
		return damage;
	}

	public void func_196085_b(int damage) {
		this.damage = Math.max(0, damage);
	}

	public boolean func_77942_o() {
		return tag != null;
	}

	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	/**
	 * Adds the amount to the damage (a negative amount repairs) and answers whether the item broke.
	 */
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		int maxDamage = func_77973_b().func_77612_l();
		if (maxDamage <= 0)
			return false;
		// Unbreaking does not spare any damage here, unlike the game.
		func_196085_b(damage + amount);
		return damage >= maxDamage;
	}

	public void func_77966_a(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.tag = tag == null ? null : tag.func_74737_b();
		copy.enchantments.putAll(enchantments);
		return copy;
	}
}
