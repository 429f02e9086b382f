// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.item.crafting;

public interface IRecipeType<T> {
	IRecipeType<FurnaceRecipe> field_222150_b = new IRecipeType<FurnaceRecipe>() {
	};
}
