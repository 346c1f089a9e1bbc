/*
 * Gives elytra flight a client-side thrust. While the local player glides with a Propulsion elytra
 * in the chest slot and holds jump, it pushes them along their look direction and emits campfire
 * smoke. On ticks divisible by 20 during that thrust, it sends the server a DamageItemStackPayload
 * for the chest slot with an amount of 1.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.network.DamageItemStackPayload;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.network.PacketDistributor;

public class PropulsionEnchant {
    /**
     * LocalPlayer and its input only exist on the client, so this must only be called from client
     * code.
     */
    @OnlyIn(Dist.CLIENT)
    public static void propel(Player player) {
        // Any Player that is not the LocalPlayer, or that is not fall flying, is ignored.
        if ((player instanceof LocalPlayer localPlayer && localPlayer.isFallFlying())) {
            // Get the elytra from the chest slot
            ItemStack elytra = localPlayer.getItemBySlot(EquipmentSlot.CHEST);
            if (!elytra.isEmpty() && elytra.is(Items.ELYTRA)) {
                int level = EnchantUtils.getLevel(EnchantedEnchants.PROPULSION, elytra);
                if (level > 0 && localPlayer.input.jumping) {
                    // The push is 0.01 per level plus 0.01 along the unit look vector: level 3
                    // adds 0.04 each call.
                    localPlayer.push(localPlayer.getLookAngle().scale((level * 0.01) + 0.01));
                    localPlayer.level().addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, true, localPlayer.getX(), localPlayer.getY(), localPlayer.getZ(), 0, 0, 0);
                    // Damage is only requested when jump is held on a tick divisible by 20, so
                    // holding jump steadily costs about one durability per second.
                    if (localPlayer.tickCount % 20 == 0)
                        PacketDistributor.sendToServer(new DamageItemStackPayload(EquipmentSlot.CHEST, 1));
                }
            }
        }
    }
}
