// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.level.BlockDropsEvent: plain bookkeeping, no game logic.
package net.neoforged.neoforge.event.level;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.ICancellableEvent;
import org.jetbrains.annotations.Nullable;

public class BlockDropsEvent extends BlockEvent implements ICancellableEvent {

    private final ServerLevel serverLevel;

    @Nullable
    private final BlockEntity blockEntity;

    private final List<ItemEntity> drops;

    @Nullable
    private final Entity breaker;

    private final ItemStack tool;

    private int experience;

    public BlockDropsEvent(ServerLevel level, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, List<ItemEntity> drops, @Nullable Entity breaker, ItemStack tool) {
        super(level, pos, state);
        this.serverLevel = level;
        this.blockEntity = blockEntity;
        this.drops = drops;
        this.breaker = breaker;
        this.tool = tool;
        this.experience = state.getExpDrop(level, pos, blockEntity, breaker, tool);
    }

    @Override
    public ServerLevel getLevel() {
        return this.serverLevel;
    }

    public List<ItemEntity> getDrops() {
        return this.drops;
    }

    @Nullable
    public BlockEntity getBlockEntity() {
        return this.blockEntity;
    }

    @Nullable
    public Entity getBreaker() {
        return this.breaker;
    }

    public ItemStack getTool() {
        return this.tool;
    }

    public int getDroppedExperience() {
        return this.experience;
    }

    public void setDroppedExperience(int experience) {
        if (experience < 0) {
            throw new IllegalArgumentException("May not set a negative experience drop.");
        }
        this.experience = experience;
    }
}
