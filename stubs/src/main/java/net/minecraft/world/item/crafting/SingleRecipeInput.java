// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.crafting.SingleRecipeInput: plain bookkeeping, no game logic.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public record SingleRecipeInput(ItemStack item) {
}
