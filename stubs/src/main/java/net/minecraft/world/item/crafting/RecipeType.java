// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.crafting.RecipeType: plain bookkeeping, no game logic.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {

    RecipeType<SmeltingRecipe> SMELTING = new RecipeType<>() {
    };
}
