// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * A living entity with health out of 20, an armour value, two hands and the effects added to it.
 */
public abstract class LivingEntity extends Entity {
	public int armorValue;
	private float health = func_110138_aP();
	private float lastDamage;
	private ItemStack mainHand = ItemStack.field_190927_a;
	private ItemStack offHand = ItemStack.field_190927_a;
	private final Map<Effect, EffectInstance> effects = new HashMap<>();

	protected LivingEntity(World world) {
		super(world);
	}

	public float func_110138_aP() {
		return 20;
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public int func_70658_aO() {
		return armorValue;
	}

	public ItemStack func_184614_ca() {
		return mainHand;
	}

	public ItemStack func_184592_cb() {
		return offHand;
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		if (hand == Hand.MAIN_HAND)
			mainHand = stack;
		else
			offHand = stack;
	}

	public boolean func_195064_c(EffectInstance effect) {
		effects.put(effect.func_188419_a(), effect);
		return true;
	}

	public EffectInstance func_70660_b(Effect effect) {
		return effects.get(effect);
	}

	/**
	 * As the game does: Forge hears of the attack, then of the hurt, then the hurt's amount is taken
	 * from the health. In the first half of the hurt time (field_70172_ad) after a hit, only the part
	 * of a hit above the last one lands.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// A cancelled attack event still lets the hit land here, unlike the game.
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount));
		boolean hurtRecently = field_70172_ad > 10;
		if (hurtRecently && amount <= lastDamage)
			return false;
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, hurtRecently ? amount - lastDamage : amount);
		lastDamage = amount;
		if (!hurtRecently)
			field_70172_ad = 20;
		MinecraftForge.EVENT_BUS.post(hurt);
		// Armour reduces nothing here, unlike the game.
		func_70606_j(func_110143_aJ() - hurt.getAmount());
		return true;
	}
}
