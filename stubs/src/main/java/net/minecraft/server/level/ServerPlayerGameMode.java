// Stand-in for Minecraft 1.21.1's net.minecraft.server.level.ServerPlayerGameMode: plain bookkeeping, no game logic.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayerGameMode {

    protected final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    public boolean destroyBlock(BlockPos pos) {
        ServerLevel level = this.player.serverLevel();
        BlockState state = level.getBlockState(pos);
        ItemStack tool = this.player.getMainHandItem();
        if (!state.requiresCorrectToolForDrops() || tool.isCorrectToolForDrops(state)) {
            Block.getDrops(state, level, pos, null, this.player, tool).forEach(stack -> Block.popResource(level, pos, stack));
        }
        tool.hurtAndBreak(1, this.player, EquipmentSlot.MAINHAND);
        return !state.isAir() && level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }
}
