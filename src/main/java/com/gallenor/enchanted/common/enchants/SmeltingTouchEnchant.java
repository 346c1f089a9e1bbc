/*
 * Replaces block drops with their furnace results when the breaking tool has Smelting Touch.
 * modifyBlockDrops filters out client calls, missing breakers and empty tools, then hands each
 * drop's stack to smelt and puts the answer back on the same item entity. smelt looks up a
 * smelting recipe on the server level and scales the result by the stack size; a stack with no
 * recipe, an empty stack, or a call from a non-server level comes back unchanged.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;

@SuppressWarnings("deprecation")
public class SmeltingTouchEnchant {
    public static ItemStack smelt(Level level, ItemStack original) {
        if (level instanceof ServerLevel serverLevel && !original.isEmpty()) {
            RegistryAccess registryAccess = serverLevel.registryAccess();

            // The whole dropped stack becomes the single-slot recipe input, so the lookup matches
            // on its item, not its count.
            SingleRecipeInput input = new SingleRecipeInput(original);

            Optional<RecipeHolder<SmeltingRecipe>> recipeHolder =
                serverLevel.getRecipeManager().getRecipeFor(RecipeType.SMELTING, input, serverLevel);

            if (recipeHolder.isPresent()) {
                ItemStack smeltedResult = recipeHolder.get().value().assemble(input, registryAccess);

                if (!smeltedResult.isEmpty()) {
                    // The recipe is assembled once and its output multiplied by the input count: 3
                    // raw items with a one-item result give 3, and a two-item result would give 6.
                    int finalCount = original.getCount() * smeltedResult.getCount();
                    return smeltedResult.copyWithCount(finalCount);
                }
            }
        }

        // The same instance is handed back, not a copy, so the caller's setItem keeps the original
        // stack.
        return original;
    }

    public static void modifyBlockDrops(Level level, Entity breaker, ItemStack tool, List<ItemEntity> drops) {
        // Drops with no breaking entity, and any call on the client side, are left untouched.
        if (breaker == null || level.isClientSide()) return;
        if (tool.isEmpty()) return;

        int enchantmentLevel = EnchantUtils.getLevel(EnchantedEnchants.SMELTING_TOUCH, tool);

        if (enchantmentLevel > 0) {
            for (ItemEntity itemEntity : drops) {
                ItemStack cookedDrops = smelt(level, itemEntity.getItem());
                // Only the stack on the existing item entity is swapped, so its position and
                // motion stay as they were.
                itemEntity.setItem(cookedDrops);
            }
        }
    }
}
