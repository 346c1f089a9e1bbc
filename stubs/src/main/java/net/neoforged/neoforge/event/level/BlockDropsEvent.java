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

/**
 * blockEntity only seeds the experience and is not kept, while NeoForge's event returns it from
 * getBlockEntity.
 */
public class BlockDropsEvent extends BlockEvent implements ICancellableEvent {
    private final List<ItemEntity> drops;
    private final Entity breaker;
    private final ItemStack tool;
    private int experience;
    public BlockDropsEvent(ServerLevel level, BlockPos pos, BlockState state, BlockEntity blockEntity, List<ItemEntity> drops, Entity breaker, ItemStack tool) {
        super(level, pos, state);
        this.drops = drops;
        this.breaker = breaker;
        this.tool = tool;
        this.experience = state.getExpDrop(level, pos, blockEntity, breaker, tool);
    }
    public ServerLevel getLevel() { return (ServerLevel) super.getLevel(); }
    public List<ItemEntity> getDrops() { return this.drops; }
    public Entity getBreaker() { return this.breaker; }
    public ItemStack getTool() { return this.tool; }
    public int getDroppedExperience() { return this.experience; }
    public void setDroppedExperience(int experience) { this.experience = experience; }
}
