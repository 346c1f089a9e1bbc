// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.state.BlockState: plain bookkeeping, no game logic.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {

    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public Block getBlock() { return this.owner; }
    public boolean is(Block block) { return this.owner == block; }
    public boolean is(HolderSet<Block> blocks) { return blocks.contains(this.owner.builtInRegistryHolder()); }
    public boolean isAir() { return this.owner.properties.isAir; }
    public boolean blocksMotion() { return !isAir() && !this.owner.properties.noCollission; }
    public boolean requiresCorrectToolForDrops() { return this.owner.properties.requiresCorrectToolForDrops; }
    /**
     * Always STONE, unlike Minecraft's per-block sound type.
     */
    public SoundType getSoundType(Level level, BlockPos pos, Entity entity) { return SoundType.STONE; }
    public void entityInside(Level level, BlockPos pos, Entity entity) { this.owner.entityInside(this, level, pos, entity); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) this.values.get(property); }

    /**
     * Makes a new state on every call and accepts any property; Minecraft reuses cached states and
     * rejects unknown properties.
     */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(this.values);
        changed.put(property, value);
        return new BlockState(this.owner, changed);
    }

    public int getExpDrop(LevelAccessor level, BlockPos pos, BlockEntity blockEntity, Entity breaker, ItemStack tool) {
        return this.owner == Blocks.SPAWNER ? 15 + level.getRandom().nextInt(15) + level.getRandom().nextInt(15)
            : this.owner == Blocks.DIAMOND_ORE ? 3 + level.getRandom().nextInt(5) : 0;
    }
}
