/*
 * Adds a one-second Levitation effect to arrows shot from a bow that carries Levitation Shot.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;

public class LevitationShotEnchant {

    public static void addEffect(Projectile projectile, ItemStack bow) {
        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.LEVITATION_SHOT, bow);
        if (enchantLevel > 0 && projectile instanceof Arrow arrow) {
            // 20 ticks is one second, and the amplifier is level minus 1, so level 1 gives
            // Levitation I; projectiles that are not Arrow get nothing.
            arrow.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 20, enchantLevel - 1));
        }
    }

}
