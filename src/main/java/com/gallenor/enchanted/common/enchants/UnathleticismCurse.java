/*
 * Forces the hooked sprint check to return false when the player's leggings carry the
 * Unathleticism curse.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class UnathleticismCurse {
    public static void cancelSprint(Player player, CallbackInfoReturnable<Boolean> callbackInfoReturnable) {
        ItemStack leggings = player.getItemBySlot(EquipmentSlot.LEGS);
        // Empty leggings skip the lookup; any curse level above zero overrides the return value,
        // and the original result stands when the curse is absent.
        if (!leggings.isEmpty()) {
            int curseLevel = EnchantUtils.getLevel(EnchantedEnchants.UNATHLETICISM_CURSE, leggings);
            if (curseLevel > 0) {
                callbackInfoReturnable.setReturnValue(false);
            }
        }
    }
}
