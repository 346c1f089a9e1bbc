// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.state.BlockState: plain bookkeeping, no game logic.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import org.jetbrains.annotations.Nullable;

public class BlockState {

    private final Block owner;

    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public Block getBlock() {
        return this.owner;
    }

    public boolean is(Block block) {
        return this.owner == block;
    }

    public boolean is(TagKey<Block> tag) {
        return this.owner.builtInRegistryHolder().is(tag);
    }

    public boolean is(Holder<Block> block) {
        return block.value() == this.owner;
    }

    public boolean isAir() {
        return this.owner.properties().isAir;
    }

    public boolean is(HolderSet<Block> blocks) {
        return blocks.contains(this.owner.builtInRegistryHolder());
    }

    public boolean isSolid() {
        return this.owner.properties().hasCollision && !this.isAir();
    }

    public float getExplosionResistance() {
        return this.owner.getExplosionResistance();
    }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        Comparable<?> value = this.values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.owner);
        }
        return property.getValueClass().cast(value);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!this.values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.owner);
        }
        if (!property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.owner);
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(this.values);
        changed.put(property, value);
        return this.owner.stateFor(changed);
    }

    public float getDestroySpeed(BlockGetter level, BlockPos pos) {
        return this.owner.properties().destroyTime;
    }

    public boolean requiresCorrectToolForDrops() {
        return this.owner.properties().requiresCorrectToolForDrops;
    }

    public int getLightEmission() {
        return this.owner.properties().lightEmission.applyAsInt(this);
    }

    public boolean isRandomlyTicking() {
        return this.owner.isRandomlyTicking(this);
    }

    public FluidState getFluidState() {
        return this.owner.getFluidState(this);
    }

    public SoundType getSoundType(LevelReader level, BlockPos pos, @Nullable Entity entity) {
        return this.owner.getSoundType(this, level, pos, entity);
    }

    public int getExpDrop(LevelAccessor level, BlockPos pos, @Nullable BlockEntity blockEntity, @Nullable Entity breaker, ItemStack tool) {
        return this.owner.getExpDrop(this, level, pos, blockEntity, breaker, tool);
    }

    public void neighborChanged(Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        this.owner.neighborChanged(this, level, pos, neighborBlock, neighborPos, movedByPiston);
    }

    public void entityInside(Level level, BlockPos pos, Entity entity) {
        this.owner.entityInside(this, level, pos, entity);
    }

    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) {
        this.owner.randomTick(this, level, pos, random);
    }

    @Override
    public String toString() {
        return this.owner + (this.values.isEmpty() ? "" : this.values.toString());
    }
}
