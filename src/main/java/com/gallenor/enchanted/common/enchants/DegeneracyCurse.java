/*
 * Inverts the client's day-night cycle while the local player carries Degeneracy, by offsetting
 * the level's time of day by half a cycle.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

// Swaps day and night on the client
public class DegeneracyCurse {
    @OnlyIn(Dist.CLIENT)
    public static boolean hasCurse() {
        Minecraft mc = Minecraft.getInstance();

        // With no local player, such as before a world is joined, the curse counts as absent.
        if(mc.player == null)
            return false;

        return EnchantUtils.getLevel(EnchantedEnchants.DEGENERACY_CURSE, mc.player) > 0;
    }

    /**
     * This calls the client-only hasCurse, so it may only run on the client.
     */
    public static float getTimeOfDay(ClientLevel level, float partialTick) {
        float originalTime = level.getTimeOfDay(partialTick);
        if (hasCurse()) {
            // The result wraps into [0, 1), so 0.25 becomes 0.75 and 0.75 becomes 0.25.
            return (originalTime + 0.5F) % 1.0F;
        }
        return originalTime;
    }
}
