/*
 * Hooks two steps of a bow release inside releaseUsing. For a player with Overcharge, the
 * arrow-loose event hook is bypassed and the charge is returned unchanged. For every shooter, the
 * power computed from the draw time is passed through OverchargeEnchant.modifyPower with the
 * shooter, stack and level.
 */
package com.gallenor.enchanted.mixin;

import com.gallenor.enchanted.common.enchants.OverchargeEnchant;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(BowItem.class)
public class BowItemMixin {

    // Overcharge posts the arrow-loose event itself when it works out the power, so it is posted once
    @WrapOperation(method = "releaseUsing", at = @At(value = "INVOKE",
            target = "Lnet/neoforged/neoforge/event/EventHooks;onArrowLoose(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/player/Player;IZ)I"))
    private int skipOverchargedArrowLoose(ItemStack stack, Level level, Player player, int charge, boolean hasAmmo, Operation<Integer> original) {
        // Any Overcharge level of one or more on the player selects the bypass; at level 0 the
        // original hook runs and its result is returned as is.
        return EnchantUtils.getLevel(EnchantedEnchants.OVERCHARGE, player) >= 1 ? charge : original.call(stack, level, player, charge, hasAmmo);
    }

    @WrapOperation(method = "releaseUsing", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/item/BowItem;getPowerForTime(I)F"))
    private float overchargePower(int charge, Operation<Float> original, @Local(argsOnly = true) ItemStack stack,
                                  @Local(argsOnly = true) Level level, @Local(argsOnly = true) LivingEntity entity) {
        // The vanilla power is computed first and handed on together with the raw charge, so
        // modifyPower sees both the vanilla power and the draw time.
        return OverchargeEnchant.modifyPower(entity, original.call(charge), charge, stack, level);
    }
}
