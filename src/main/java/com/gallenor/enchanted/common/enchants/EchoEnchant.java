/*
 * Makes an attacker with Echo on its weapon strike the same victim a second time, at most once per
 * cooldown window. The cooldown lives in an attachment on the attacker and is measured in game
 * time. It is set before the extra attack, so any nested call made during that attack finds the
 * cooldown active.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.attachments.EchoCooldownData;
import com.gallenor.enchanted.common.registry.EnchantedAttachments;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

// Echoing entity will hit targets twice.
public class EchoEnchant {
    public static void performEchoAttack(LivingEntity victim, LivingEntity attacker) {
        int enchantLevel = attacker.getWeaponItem().getEnchantmentLevel(EnchantUtils.holderFromKey(EnchantedEnchants.ECHO));
        if (enchantLevel < 1) return;

        long currentTick = attacker.level().getGameTime();
        EchoCooldownData cooldownData = attacker.getData(EnchantedAttachments.ECHO_COOLDOWN);

        if (!cooldownData.isOnCooldown(currentTick)) {
            // cooldown in seconds: 6 minus the enchant level
            int finalSeconds = 6 - enchantLevel;
            // Level 1 gives 5 seconds (100 ticks); level 6 or more would give zero, so the floor
            // keeps the cooldown at one tick.
            long durationTicks = Math.max(finalSeconds * 20L, 1L);
            cooldownData.setCooldown(currentTick, durationTicks);

            // Clears the hurt invulnerability left by the first hit so the echoed hit can land.
            victim.invulnerableTime = 0;

            // Attackers that are neither players nor mobs still start the cooldown but deal no
            // echo.
            if (attacker instanceof Player player) {
                // player.attack scales damage by attack strength, so the cooldown is reset first.
                EnchantUtils.resetAttackCooldown(player);
                player.attack(victim);
            } else if (attacker instanceof Mob mob) {
                mob.doHurtTarget(victim);
            }
        }
    }
}
