/*
 * Removes block drops at random, in place, when the breaking tool carries Carelessness. A
 * client-side call, a null breaker or an empty tool leaves the drop list untouched.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Drops break chance
public class CarelessnessCurse {
    public static void modifyBlockDrops(Level level, Entity breaker, ItemStack tool, List<ItemEntity> drops) {
        if (breaker == null || level.isClientSide())
            return;

        if(tool.isEmpty())
            return;

        int enchantmentLevel = EnchantUtils.getLevel(EnchantedEnchants.CARELESSNESS_CURSE,tool);
        if(enchantmentLevel > 0) {
            RandomSource random = level.getRandom();
            // Each drop is rolled separately at 20% per level, so level 2 removes each with chance
            // 0.4. From level 5 the chance reaches 1.0 and every drop is removed.
            drops.removeIf(itemEntity -> random.nextFloat() < 0.2 * enchantmentLevel);
        }
    }
}
