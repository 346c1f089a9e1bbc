// Stand-in for Minecraft 1.21.1's net.minecraft.server.level.ServerPlayerGameMode: plain bookkeeping, no game logic.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

/**
 * No game mode or player restriction is checked here and getDrops gets a null block entity, unlike
 * the game; drops also appear at the exact block centre, without the random offset the game adds
 * when it pops items.
 */
public class ServerPlayerGameMode {

    protected final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    // As NeoForge's: BreakEvent first, then the block goes; a harvested block's drops and experience pass BlockDropsEvent
    public boolean destroyBlock(BlockPos pos) {
        ServerLevel level = this.player.serverLevel();
        BlockState state = level.getBlockState(pos);
        if (NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, this.player)).isCanceled()) {
            return false;
        }
        ItemStack tool = this.player.getMainHandItem();
        ItemStack used = tool.copy();
        boolean harvested = !state.requiresCorrectToolForDrops() || tool.isCorrectToolForDrops(state);
        tool.hurtAndBreak(1, this.player, EquipmentSlot.MAINHAND);
        boolean removed = !state.isAir() && level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        if (removed && harvested) {
            List<ItemEntity> drops = new ArrayList<>();
            Block.getDrops(state, level, pos, null, this.player, used).forEach(stack -> drops.add(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack)));
            BlockDropsEvent event = NeoForge.EVENT_BUS.post(new BlockDropsEvent(level, pos, state, null, drops, this.player, used));
            if (!event.isCanceled()) {
                event.getDrops().forEach(level::addFreshEntity);
                if (event.getDroppedExperience() > 0) {
                    level.droppedExperience.add(new Level.DroppedExperience(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, event.getDroppedExperience()));
                }
            }
        }
        return removed;
    }
}
