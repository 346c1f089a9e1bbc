/*
 * Raises block break speed by a mining combo stored in the MOMENTUM_COMBO attachment. addCombo
 * runs when a block is broken: it restarts the combo if it has expired and otherwise advances it,
 * then shows the count on the action bar. resetCombo clears an expired, non-zero combo on
 * left-click and syncs the cleared data from the server. modify reads the same attachment each
 * time the attribute is evaluated, so the speed follows the combo with no stored modifier.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.attachments.MomentumComboData;
import com.gallenor.enchanted.common.registry.EnchantedAttachments;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;
import com.gallenor.goo_lib.common.attribute.IDynamicAttributeModifier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class MomentumEnchant implements IDynamicAttributeModifier {

    @Override
    public double modify(LivingEntity owner, AttributeInstance instance, double currentValue) {
        // Every other attribute passes through unchanged.
        if (instance.getAttribute() == Attributes.BLOCK_BREAK_SPEED) {
            int combo = owner.getData(EnchantedAttachments.MOMENTUM_COMBO).combo();
            int enchantmentLevel = EnchantUtils.getLevel(EnchantedEnchants.MOMENTUM, owner);
            if (enchantmentLevel > 0) {
                // One percent per combo step per level: a combo of 10 at level 2 gives 0.2, so the
                // speed is multiplied by 1.2.
                double modifierValue = combo * enchantmentLevel * 0.01d;
                return currentValue * (1 + modifierValue);
            }
        } 
        return currentValue;
    }

    public static void addCombo(BlockEvent.BreakEvent event) {
        if (event.getPlayer() instanceof ServerPlayer player) {
            int enchantmentLevel = EnchantUtils.getLevel(EnchantedEnchants.MOMENTUM, player);
            if (enchantmentLevel > 0) {
                // Game time is the clock that isExpired and the combo methods compare against.
                long currentTick = player.level().getGameTime();
                MomentumComboData oldData = player.getData(EnchantedAttachments.MOMENTUM_COMBO);
    
                MomentumComboData newData;
                if (oldData.isExpired(currentTick)) {
                    newData = oldData.resetCombo(currentTick);
                } else {
                    newData = oldData.nextCombo(currentTick);
                }
                player.setData(EnchantedAttachments.MOMENTUM_COMBO, newData);
                // The true argument shows the message on the action bar rather than in chat.
                player.displayClientMessage(Component.translatable("enchantment.enchanted.momentum.counter", newData.combo()), true);
            }            
        }
    }

    /**
     * No enchantment check is made here, so an expired combo is cleared even after the Momentum
     * item is removed.
     */
    public static void resetCombo(PlayerInteractEvent.LeftClickBlock event) {
        Player player = event.getEntity();

        long currentTick = player.level().getGameTime();
        MomentumComboData data = player.getData(EnchantedAttachments.MOMENTUM_COMBO);
        // The combo() > 0 check skips writing and syncing a combo that is already empty.
        if (data.isExpired(currentTick) && data.combo() > 0) {
            player.setData(EnchantedAttachments.MOMENTUM_COMBO, new MomentumComboData());
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.syncData(EnchantedAttachments.MOMENTUM_COMBO.get());
            }
        }
    }
}
