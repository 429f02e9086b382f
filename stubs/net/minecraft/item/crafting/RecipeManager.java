// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.inventory.Inventory;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * Knows smelting recipes only: each maps the item in the inventory's first slot to its result.
 */
public class RecipeManager {
	public final Map<Item, FurnaceRecipe> smelting = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> Optional<T> func_215371_a(IRecipeType<T> type, Inventory inventory, World world) {
		return Optional.ofNullable((T) smelting.get(inventory.func_70301_a(0).func_77973_b()));
	}
}
