/*
 * On the client, brakes the local player's horizontal glide while they fall-fly with a Smartstop
 * elytra and hold sneak. Each call scales the X and Z velocity by a factor that shrinks as the
 * level rises and leaves vertical speed alone, so repeated calls keep bleeding off speed while
 * sneak is held. Any player that is not the local one is skipped.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class SmartstopEnchant {

    @OnlyIn(Dist.CLIENT)
    public static void stop(Player player) {
        if (player instanceof LocalPlayer localPlayer && localPlayer.isFallFlying()) {
            ItemStack elytra = localPlayer.getItemBySlot(EquipmentSlot.CHEST);
            // The chest item must be an actual elytra, so the enchantment on any other chest item
            // has no effect.
            if (!elytra.isEmpty() && elytra.is(Items.ELYTRA)) {
                int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.SMARTSTOP, elytra);

                if (enchantLevel > 0 && localPlayer.input.shiftKeyDown) {
                    Vec3 delta = localPlayer.getDeltaMovement();
                    // Fraction of horizontal speed kept per call: level 1 keeps 0.85, level 3
                    // keeps 0.65, and from level 9 on the raw value (0.95 - 0.9 = 0.05 at level 9)
                    // drops under the 0.1 floor, so 0.1 is used.
                    double brakeStrength = Math.max(0.1, 0.95 - (enchantLevel * 0.1));

                    localPlayer.setDeltaMovement(
                            delta.x * brakeStrength,
                            delta.y,
                            delta.z * brakeStrength
                    );

                    // Flags the velocity as changed after it was set directly.
                    localPlayer.hasImpulse = true;
                }
            }
        }
    }
}
