// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.crafting.RecipeHolder: plain bookkeeping, no game logic.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public record RecipeHolder<T>(ResourceLocation id, T value) {
}
