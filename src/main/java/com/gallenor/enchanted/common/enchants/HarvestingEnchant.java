/*
 * Harvests fully grown crops on a flat square around a crop position and replants them at age 0,
 * charging one tool durability per crop. getBlocksInRadius gives the square and harvestAndReplant
 * handles one position. proc ties them together on the server only. If the origin is not a ripe
 * crop, nothing else is harvested.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;

public class HarvestingEnchant {
	public static void proc(Player player, LevelAccessor level, BlockPos pos, ItemStack tool) {
		if (player == null)
			return;
		if (tool.isEmpty())
			return;

		int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.HARVESTING, tool);
		if (enchantLevel <= 0)
			return;

		if (level instanceof ServerLevel serverLevel) {
			// The set includes the origin itself. Once the origin has been replanted at age 0, its
			// second visit fails the max-age check and is not counted twice.
			Set<BlockPos> targets = getBlocksInRadius(pos, enchantLevel);

			int harvestedCount = 0;

			if (!harvestAndReplant(serverLevel, pos, player, tool, enchantLevel))
				return;

			harvestedCount++;

			for (BlockPos targetPos : targets) {
				if (harvestAndReplant(serverLevel, targetPos, player, tool, enchantLevel)) {
					harvestedCount++;
				}
			}

			// A level 1 square is 3 by 3, so at most nine crops and nine durability. Creative
			// players pay nothing.
			if (harvestedCount > 0 && !player.isCreative()) {
				tool.hurtAndBreak(harvestedCount, player, EquipmentSlot.MAINHAND);
			}
		} else {
			player.swing(InteractionHand.MAIN_HAND);
		}
	}

	public static boolean harvestAndReplant(ServerLevel level, BlockPos pos, Player player, ItemStack tool, int enchantLevel) {
		BlockState state = level.getBlockState(pos);
		if (state.getBlock() instanceof CropBlock crop && crop.isMaxAge(state)) {

			level.playSound(null, pos,
					state.getSoundType(level, pos, player).getHitSound(),
					SoundSource.BLOCKS);

			List<ItemStack> drops = Block.getDrops(state, level, pos, level.getBlockEntity(pos), player, tool);

			// From level 2, drops go to the inventory first, and any stack that does not fit is
			// dropped at the crop.
			if (enchantLevel >= 2) {
				drops.forEach(stack -> {
					if (!player.getInventory().add(stack)) {
						Block.popResource(level, pos, stack);
					}
				});
			} else {
				drops.forEach(stack -> Block.popResource(level, pos, stack));
			}

			// Resetting the age keeps the crop in place without taking a seed from the drops.
			level.setBlock(pos, crop.getStateForAge(0), Block.UPDATE_ALL);

			return true;
		}
		return false;
	}

	public static Set<BlockPos> getBlocksInRadius(BlockPos origin, int enchantLevel) {
		Set<BlockPos> positions = new HashSet<>();
		for (int x = -enchantLevel; x <= enchantLevel; x++) {
			for (int z = -enchantLevel; z <= enchantLevel; z++) {
				positions.add(origin.offset(x, 0, z));
			}
		}

		return positions;
	}
}
