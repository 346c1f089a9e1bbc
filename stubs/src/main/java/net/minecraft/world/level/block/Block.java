// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.Block: plain bookkeeping, no game logic.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import org.jetbrains.annotations.Nullable;

public class Block extends BlockBehaviour implements ItemLike {

    public static final int UPDATE_NEIGHBORS = 1;

    public static final int UPDATE_CLIENTS = 2;

    public static final int UPDATE_ALL = 3;

    private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();

    private BlockState defaultBlockState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> property : this.stateProperties()) {
            values.put(property, property.getPossibleValues().iterator().next());
        }
        this.defaultBlockState = this.stateFor(values);
    }

    protected List<Property<?>> stateProperties() {
        return List.of();
    }

    public synchronized BlockState stateFor(Map<Property<?>, Comparable<?>> values) {
        return this.states.computeIfAbsent(new LinkedHashMap<>(values), key -> new BlockState(this, key));
    }

    protected final void registerDefaultState(BlockState state) {
        this.defaultBlockState = state;
    }

    public final BlockState defaultBlockState() {
        return this.defaultBlockState;
    }

    public Holder.Reference<Block> builtInRegistryHolder() {
        ResourceKey<Block> key = BuiltInRegistries.BLOCK.getResourceKey(this).orElseThrow(() -> new IllegalStateException("Block not registered: " + this));
        return BuiltInRegistries.BLOCK.getHolderOrThrow(key);
    }

    @Override
    public Item asItem() {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
        Item item = id == null ? null : BuiltInRegistries.ITEM.get(id);
        return item == null ? Items.AIR : item;
    }

    public float getExplosionResistance() {
        return this.explosionResistance;
    }

    public boolean isRandomlyTicking(BlockState state) {
        return this.isRandomlyTicking;
    }

    public SoundType getSoundType(BlockState state) {
        return this.soundType;
    }

    public SoundType getSoundType(BlockState state, LevelReader level, BlockPos pos, @Nullable Entity entity) {
        return this.getSoundType(state);
    }

    public int getExpDrop(BlockState state, LevelAccessor level, BlockPos pos, @Nullable BlockEntity blockEntity, @Nullable Entity breaker, ItemStack tool) {
        return 0;
    }

    protected List<ItemStack> lootDrops(BlockState state, @Nullable Entity breaker, ItemStack tool) {
        List<ItemStack> drops = new ArrayList<>();
        Item item = this.asItem();
        if (item != Items.AIR) {
            drops.add(new ItemStack(item));
        }
        return drops;
    }

    public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, @Nullable BlockEntity blockEntity, @Nullable Entity entity, ItemStack tool) {
        return state.getBlock().lootDrops(state, entity, tool);
    }

    public static void dropResources(BlockState state, Level level, BlockPos pos, @Nullable BlockEntity blockEntity, @Nullable Entity entity, ItemStack tool) {
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }
        List<ItemEntity> itemEntities = new ArrayList<>();
        for (ItemStack stack : getDrops(state, serverLevel, pos, blockEntity, entity, tool)) {
            if (!stack.isEmpty()) {
                itemEntities.add(createItemEntity(level, pos, stack));
            }
        }
        BlockDropsEvent event = NeoForge.EVENT_BUS.post(new BlockDropsEvent(serverLevel, pos, state, blockEntity, itemEntities, entity, tool));
        if (!event.isCanceled()) {
            for (ItemEntity itemEntity : event.getDrops()) {
                level.addFreshEntity(itemEntity);
            }
            state.getBlock().popExperience(serverLevel, pos, event.getDroppedExperience());
        }
    }

    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        if (!level.isClientSide() && !stack.isEmpty()) {
            level.addFreshEntity(createItemEntity(level, pos, stack));
        }
    }

    private static ItemEntity createItemEntity(Level level, BlockPos pos, ItemStack stack) {
        double x = pos.getX() + 0.5 + (level.getRandom().nextDouble() - 0.5) * 0.5;
        double y = pos.getY() + 0.5 + (level.getRandom().nextDouble() - 0.5) * 0.5;
        double z = pos.getZ() + 0.5 + (level.getRandom().nextDouble() - 0.5) * 0.5;
        return new ItemEntity(level, x, y, z, stack);
    }

    public void popExperience(ServerLevel level, BlockPos pos, int amount) {
        if (amount > 0) {
            level.droppedExperience.add(new Level.DroppedExperience(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, amount));
        }
    }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
        return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}";
    }
}
