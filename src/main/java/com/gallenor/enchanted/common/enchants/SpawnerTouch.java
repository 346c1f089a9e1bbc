/*
 * Lets a Spawner Touch pickaxe take spawners. proc overrides a boolean decision for a spawner
 * block from the main-hand tool and charges 200 durability when the tool can afford it. The two
 * drop event handlers are keyed on the event's tool: one zeroes the spawner's dropped experience
 * and the other adds a spawner item to the drops.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

public class SpawnerTouch {

    /**
     * Any block other than a spawner, or an empty or unenchanted main hand, keeps the incoming
     * value.
     */
    public static boolean proc(Player player, BlockState state, boolean original) {
        if (state.is(Blocks.SPAWNER)) {
            ItemStack pickaxe = player.getMainHandItem();
            if (!pickaxe.isEmpty()) {
                int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.SPAWNER_TOUCH, pickaxe);

                if (enchantLevel > 0) {
                    // More than 200 uses left: 200 durability is charged and false returned. 200
                    // or fewer left: true is returned with no charge. Example: max 1561 with 1400
                    // damage leaves 161, so the result is true.
                    if (pickaxe.getMaxDamage() - pickaxe.getDamageValue() > 200) {
                        // Durability is only taken on the server, while both sides return the same
                        // value.
                        if (!player.level().isClientSide()) {
                            pickaxe.hurtAndBreak(200, player, EquipmentSlot.MAINHAND);
                        }
                        return false;
                    }

                    return true;
                }
            }
        }

        return original;
    }

    public static void modifyExperience(BlockDropsEvent event) {
        if (event.getState().is(Blocks.SPAWNER) && EnchantUtils.getLevel(EnchantedEnchants.SPAWNER_TOUCH, event.getTool()) > 0) {
            // Experience goes to zero only when the event's tool carries the enchantment, so other
            // ways of breaking a spawner keep their experience.
            event.setDroppedExperience(0);
        }
    }

    public static void dropSpawner(BlockDropsEvent event) {
        if (event.getState().is(Blocks.SPAWNER) && EnchantUtils.getLevel(EnchantedEnchants.SPAWNER_TOUCH, event.getTool()) > 0) {
            BlockPos pos = event.getPos();
            // The spawner item is added to the existing drops, not in place of them, and spawns at
            // the centre of the broken block.
            event.getDrops().add(new ItemEntity(event.getLevel(), pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new ItemStack(Items.SPAWNER)));
        }
    }
}
