// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.crafting.SmeltingRecipe: plain bookkeeping, no game logic.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

// Vanilla's recipe interfaces, cooking base, ingredient and book category are left out: one input item, one result.
public record SmeltingRecipe(Item ingredient, ItemStack result) {

    public ItemStack assemble(SingleRecipeInput input, HolderLookup.Provider registries) { return result.copy(); }
}
