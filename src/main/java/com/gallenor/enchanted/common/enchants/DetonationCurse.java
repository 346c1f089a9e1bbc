/*
 * On each call with Detonation on the player, rolls a 1-in-100 chance of a power-4 explosion at
 * the player's mid-height. The level only gates the roll.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

// Small chance to detonate the player
public class DetonationCurse {
    public static void proc(Player player) {
        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.DETONATION_CURSE,player);
        if(enchantLevel > 0) {
            boolean chance = player.getRandom().nextIntBetweenInclusive(1,100) <= 1;
            // The TNT interaction lets the blast break blocks, and the null source means no entity
            // is credited.
            if(chance)
                player.level().explode(null,player.getX(), player.getY(0.5), player.getZ(), 4, Level.ExplosionInteraction.TNT);
        }
    }
}
