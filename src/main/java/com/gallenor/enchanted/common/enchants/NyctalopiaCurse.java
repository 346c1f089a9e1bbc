/*
 * Darkens vision for an entity whose helmet carries Nyctalopia by raising the darkness factor that
 * a mixin callback is about to return.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class NyctalopiaCurse {

    public static void modifyDarkness(LivingEntity entity, CallbackInfoReturnable<Float> callbackInfo) {
        ItemStack helmet = entity.getItemBySlot(EquipmentSlot.HEAD);
        if (!helmet.isEmpty()) {
            int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.NYCTALOPIA_CURSE, helmet);
            if (enchantLevel > 0) {
                // The callback already holds the vanilla result, so this adds to it rather than
                // replacing it.
                float originalDarknessFactor = callbackInfo.getReturnValue();
                // Each level adds 0.2, capped at 1.0: a factor of 0.3 at level 2 becomes 0.7, and
                // level 5 reaches the cap from any start.
                float modifiedDarkness = Math.min(1.0f, originalDarknessFactor + (enchantLevel * 0.2f));

                callbackInfo.setReturnValue(modifiedDarkness);
            }
        }
    }
}
