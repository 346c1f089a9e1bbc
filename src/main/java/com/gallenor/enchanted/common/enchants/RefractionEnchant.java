/*
 * Called from a Mixin callback: when the given armor item has Refraction, it cancels the callback,
 * so the rest of the injected method is skipped for that item.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class RefractionEnchant {
    public static void hideArmor(ItemStack armorItem, CallbackInfo ci) {
        int level = EnchantUtils.getLevel(EnchantedEnchants.REFRACTION, armorItem);
        if (level > 0) {
            ci.cancel();
        }
    }
}
