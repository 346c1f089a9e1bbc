/*
 * Lets a flint and steel with the enchantment throw primed TNT taken from the other hand.
 * canThrowTnt checks the level and that the other hand holds TNT, a check creative mode skips.
 * throwTnt spawns and launches the TNT on the server and charges the costs, and it does not repeat
 * those checks.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class IgnitionEnchant {
	public static void throwTnt(Player player, Level level, ItemStack stack, InteractionHand flintHand, int durationCharged, int enchantLevel) {
		if (level instanceof ServerLevel serverLevel) {

			Vec3 lookVec = player.getLookAngle();
			// The TNT starts one block out from the eyes along the look direction.
			Vec3 spawnPos = player.getEyePosition().add(lookVec.scale(1.0));

			PrimedTnt tnt = new PrimedTnt(level, spawnPos.x, spawnPos.y, spawnPos.z, player);

			// Dividing charge ticks by 20 gives seconds. For example, 40 ticks at level 2 gives
			// 0.5 × 2 + 0.6 = 1.6 along the look vector.
			double velocityMultiplier = (0.5f * ((float) durationCharged / 20)) + (enchantLevel * 0.3);
			tnt.setDeltaMovement(lookVec.scale(velocityMultiplier));

			serverLevel.addFreshEntity(tnt);

			level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.FIRECHARGE_USE, SoundSource.PLAYERS, 1.0F, 1.2F);

			// Outside creative, each throw costs 2 durability, one TNT from the other hand and a
			// 20-tick flint and steel cooldown.
			if (!player.isCreative() && player instanceof ServerPlayer serverPlayer) {
				stack.hurtAndBreak(2, serverPlayer, LivingEntity.getSlotForHand(flintHand));
				player.getItemInHand(EnchantUtils.getOtherHand(flintHand)).shrink(1);
				player.getCooldowns().addCooldown(Items.FLINT_AND_STEEL, 20);
			}
		}
	}

	public static int enchantLevel(ItemStack flint) {
		return EnchantUtils.getLevel(EnchantedEnchants.IGNITION, flint);
	}

	public static boolean canThrowTnt(Player player, InteractionHand flintHand, int enchantLevel) {
		InteractionHand other = EnchantUtils.getOtherHand(flintHand);
		boolean hasTnt = player.isCreative() || (player.getItemInHand(other).is(Items.TNT) && player.getItemInHand(other).getCount() > 0);
		return hasTnt && enchantLevel > 0;
	}
}
