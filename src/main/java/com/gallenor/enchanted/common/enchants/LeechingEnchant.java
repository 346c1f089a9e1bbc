/*
 * Heals an attacker by a share of the victim's maximum health when the attacker's weapon has
 * Leeching, and plays a leeching sound on the server.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.common.registry.EnchantedSounds;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;

public class LeechingEnchant {

    public static void heal(LivingEntity attacker, LivingEntity victim) {
        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.LEECHING, attacker.getWeaponItem());
        if (enchantLevel > 0) {
            // The share is 3% plus 2% per level: level 2 gives 0.07, so a victim with 20 max
            // health heals the attacker by 1.4.
            float ratio = 0.03f + 0.02f * enchantLevel;
            if (attacker.level() instanceof ServerLevel serverLevel) {
                serverLevel.playSound(null, attacker, EnchantedSounds.getRandomSound(EnchantedSounds.LEECHING), SoundSource.PLAYERS, 1.0f, 1.0f);
            }
            // The heal runs on either side; only the sound needs a ServerLevel.
            attacker.heal(victim.getMaxHealth() * ratio);
        }
    }
}
