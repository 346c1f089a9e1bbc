// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.crafting.RecipeType: plain bookkeeping, no game logic.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public interface RecipeType<T extends Recipe<?>> {

    RecipeType<SmeltingRecipe> SMELTING = simple(ResourceLocation.withDefaultNamespace("smelting"));

    static <T extends Recipe<?>> RecipeType<T> simple(ResourceLocation name) {
        return new RecipeType<>() {

            @Override
            public String toString() {
                return name.toString();
            }
        };
    }
}
