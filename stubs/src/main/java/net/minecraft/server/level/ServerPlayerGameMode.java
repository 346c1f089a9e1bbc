// Stand-in for Minecraft 1.21.1's net.minecraft.server.level.ServerPlayerGameMode: plain bookkeeping, no game logic.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

public class ServerPlayerGameMode {

    protected final ServerPlayer player;

    private GameType gameModeForPlayer = GameType.SURVIVAL;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    public GameType getGameModeForPlayer() {
        return this.gameModeForPlayer;
    }

    public boolean isCreative() {
        return this.gameModeForPlayer.isCreative();
    }

    public boolean isSurvival() {
        return this.gameModeForPlayer.isSurvival();
    }

    public boolean destroyBlock(BlockPos pos) {
        ServerLevel level = this.player.serverLevel();
        BlockState state = level.getBlockState(pos);
        if (state.isAir()) {
            return false;
        }
        if (NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, this.player)).isCanceled()) {
            return false;
        }
        BlockEntity blockEntity = level.getBlockEntity(pos);
        level.levelEvent(this.player, 2001, pos, 0);
        if (this.isCreative()) {
            level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
            return true;
        }
        ItemStack tool = this.player.getMainHandItem();
        ItemStack toolBefore = tool.copy();
        if (!tool.isEmpty() && tool.isDamageableItem() && state.getDestroySpeed(level, pos) != 0.0F) {
            tool.hurtAndBreak(1, this.player, EquipmentSlot.MAINHAND);
        }
        boolean canHarvest = !state.requiresCorrectToolForDrops() || toolBefore.isCorrectToolForDrops(state);
        boolean removed = level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        if (removed && canHarvest) {
            Block.dropResources(state, level, pos, blockEntity, this.player, toolBefore);
        }
        return true;
    }
}
