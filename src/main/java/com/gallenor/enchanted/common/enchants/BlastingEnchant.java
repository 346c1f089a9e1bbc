/*
 * Server-side handler that runs when a player breaks a block with a Blasting tool. It also breaks
 * every surrounding block the tool can harvest, inside a sphere whose radius is the enchant level,
 * then shows one explosion particle and plays one sound at the origin. getBlocksInRadius supplies
 * the positions, and proc feeds each one through the player's game mode so it breaks like a normal
 * break. The static blasting flag is shared across all players while a blast runs.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

// Breaking a block also mines the pickaxe-mineable blocks in a sphere around it (radius = level)
public class BlastingEnchant {
    // Blocks broken here fire BreakEvent again; they must not blast in turn
    private static boolean blasting = false;

    public static void proc(Player player, BlockPos pos) {
        // Client-side players and nested calls made during a blast stop here.
        if (blasting || !(player instanceof ServerPlayer serverPlayer))
            return;

        ItemStack tool = player.getMainHandItem();
        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.BLASTING, tool);
        if (enchantLevel <= 0)
            return;

        ServerLevel serverLevel = serverPlayer.serverLevel();
        blasting = true;
        // The finally block clears the flag even if a break throws. Otherwise Blasting would stay
        // off for every player.
        try {
            for (BlockPos targetPos : getBlocksInRadius(pos, enchantLevel)) {
                if (tool.isEmpty())
                    break; // the pickaxe broke

                // Only blocks this tool can harvest for drops are broken; all others are left in
                // place.
                if (tool.isCorrectToolForDrops(serverLevel.getBlockState(targetPos))) {
                    // Breaks as the player would: protection, drops, experience and durability included
                    serverPlayer.gameMode.destroyBlock(targetPos);
                }
            }
        } finally {
            blasting = false;
        }

        serverLevel.sendParticles(ParticleTypes.EXPLOSION, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, 1, 0, 0, 0, 0);
        serverLevel.playSound(null, pos, SoundEvents.GENERIC_EXPLODE.value(), SoundSource.BLOCKS, 0.5f, 1.0f);
    }

    /**
     * Collects offsets whose squared length is between 1 and level² inclusive, which leaves out
     * the origin. Level 1 gives the 6 face neighbours and level 2 gives 32 positions. Level 0 or
     * below gives an empty list. Comparing squared integers avoids a square root.
     */
    public static List<BlockPos> getBlocksInRadius(BlockPos origin, int enchantLevel) {
        List<BlockPos> positions = new ArrayList<>();
        for (int x = -enchantLevel; x <= enchantLevel; x++) {
            for (int y = -enchantLevel; y <= enchantLevel; y++) {
                for (int z = -enchantLevel; z <= enchantLevel; z++) {
                    int distanceSqr = x * x + y * y + z * z;
                    if (distanceSqr > 0 && distanceSqr <= enchantLevel * enchantLevel) {
                        positions.add(origin.offset(x, y, z));
                    }
                }
            }
        }
        return positions;
    }
}
