/*
 * Lets a player use an enchanted hoe as bone meal on a growable block, paying in hoe durability
 * instead of an item. Growth happens only on the server, while the client just swings the arm.
 * Both sides emit the growth particles and sound.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.state.BlockState;

public class GreenThumbEnchant {
	public static void proc(Player entity, Level level, BlockPos pos, ItemStack hoe, InteractionHand hand) {
		BlockState state = level.getBlockState(pos);

		if (state.getBlock() instanceof BonemealableBlock bonemealableBlock) {
			if (bonemealableBlock.isValidBonemealTarget(level, pos, state) && !hoe.isEmpty()) {

				int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.GREEN_THUMB, hoe);

				if (enchantLevel > 0) {

					// The cost halves as the level doubles: level 1 costs 50, level 2 costs 25,
					// and level 3 costs 16 after integer division.
					int durability = (100 / (enchantLevel * 2));

					// Requires enough remaining durability for the whole cost, so nothing happens
					// when the hoe cannot pay.
					if ((hoe.getMaxDamage() - hoe.getDamageValue()) >= durability) {
						hoe.hurtAndBreak(durability, entity, hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
						if (level instanceof ServerLevel serverLevel) {
							bonemealableBlock.performBonemeal(serverLevel, entity.getRandom(), pos, state);
						} else {
							entity.swing(hand);
						}
						level.levelEvent(LevelEvent.PARTICLES_AND_SOUND_PLANT_GROWTH, pos, 5);
					}
				}
			}
		}
	}
}
