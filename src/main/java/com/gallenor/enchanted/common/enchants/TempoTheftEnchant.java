package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEffects;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;

// An arrow hit gives the shooter Tempo Theft and the entity hit a Tempo Theft three levels higher, both for 4 seconds
public class TempoTheftEnchant {
    public static void proc(Projectile projectile, LivingEntity owner, LivingEntity victim) {
        // Nothing happens when the projectile has no recorded weapon or no owner.
        if (projectile.getWeaponItem() == null || owner == null) return;
        ItemStack bow = projectile.getWeaponItem();
        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.TEMPO_THEFT, bow);
        if (enchantLevel > 0) {
            // 80 ticks is 4 seconds. The amplifier is level - 1, so level 1 gives the owner
            // amplifier 0 and the victim amplifier 3.
            owner.addEffect(new MobEffectInstance(EnchantedEffects.TEMPO_THEFT, 80, enchantLevel - 1));
            victim.addEffect(new MobEffectInstance(EnchantedEffects.TEMPO_THEFT, 80, enchantLevel - 1 + 3));
        }
    }
}
