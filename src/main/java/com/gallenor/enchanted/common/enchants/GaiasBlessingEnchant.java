/*
 * Once a second, randomly speeds plant growth in a box around an entity with the enchantment. Each
 * block in a square of radius 1 plus level, from one below to one above the entity's block, gets
 * its own roll. Bonemealable blocks are bonemealed, while cactus and sugar cane columns are aged
 * or extended from their top block.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.CactusBlock;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.neoforge.common.CommonHooks;

public class GaiasBlessingEnchant {
	public static void proc(LivingEntity livingEntity) {
		// Runs on one tick in twenty, about once a second at the normal tick rate.
		if (livingEntity.tickCount % 20 != 0) return;

		int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.GAIAS_BLESSING, livingEntity);

		if (enchantLevel > 0) {
			if (livingEntity.level() instanceof ServerLevel serverLevel) {
				int radius = 1 + enchantLevel;
				BlockPos entityPos = livingEntity.blockPosition();
				// Level 2 gives radius 3, a 7 by 7 by 3 box of 147 positions, each with a 20%
				// chance.
				float growthChance = enchantLevel * 0.1f;

				for (int x = -radius; x <= radius; x++) {
					for (int z = -radius; z <= radius; z++) {
						for (int y = -1; y <= 1; y++) {

							BlockPos targetPos = entityPos.offset(x, y, z);
							BlockState state = serverLevel.getBlockState(targetPos);

							// Each position rolls once, and a roll at or above the chance skips it
							// whatever it holds.
							if (serverLevel.getRandom().nextFloat() >= growthChance) continue;

							if (state.getBlock() instanceof BonemealableBlock bonemealableBlock) {
								if (bonemealableBlock.isValidBonemealTarget(serverLevel, targetPos, state)) {
									bonemealableBlock.performBonemeal(serverLevel, serverLevel.getRandom(), targetPos, state);
								}
							} else if (state.getBlock() instanceof CactusBlock || state.getBlock() instanceof SugarCaneBlock) {
								Block plantBlock = state.getBlock();

								// Only the bottom block of a column goes on, so a column in range
								// is grown from its base rather than once per block.
								if (serverLevel.getBlockState(targetPos.below()).is(plantBlock)) continue;

								BlockPos topPos = targetPos;
								while (serverLevel.getBlockState(topPos.above()).is(plantBlock)) {
									topPos = topPos.above();
								}

								BlockPos spaceAbove = topPos.above();

								// A column with anything above its top block does not grow.
								if (serverLevel.isEmptyBlock(spaceAbove)) {
									BlockState topState = serverLevel.getBlockState(topPos);
									int currentAge = topState.getValue(CactusBlock.AGE);

									if (CommonHooks.canCropGrow(serverLevel, spaceAbove, topState, true)) {
										int ageLeft = BlockStateProperties.MAX_AGE_15 - currentAge;

										// At age 15 a new block is placed above and the old top
										// resets to 0. Otherwise the top is set straight to 15
										// (currentAge + ageLeft), so a later successful roll adds
										// the block.
										if (ageLeft == 0) {
											serverLevel.setBlockAndUpdate(spaceAbove, plantBlock.defaultBlockState());
											BlockState resetState = topState.setValue(BlockStateProperties.AGE_15, 0);
											serverLevel.setBlock(topPos, resetState, Block.UPDATE_INVISIBLE);
											serverLevel.neighborChanged(resetState, spaceAbove, plantBlock, topPos, false);
										} else {
											serverLevel.setBlock(topPos, topState.setValue(BlockStateProperties.AGE_15, currentAge + ageLeft), Block.UPDATE_INVISIBLE);
										}

										// Reports the growth through the NeoForge crop-grow post
										// hook, passing the top state read before the change.
										CommonHooks.fireCropGrowPost(serverLevel, topPos, topState);
									}
								}
							}

						}
					}
				}
			}
		}
	}
}
