// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.Item: plain bookkeeping, no game logic.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike {

    private final DataComponentMap components;

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Item(Item.Properties properties) {
        DataComponentMap.Builder builder = DataComponentMap.builder();
        properties.components.forEach((type, value) -> builder.set((DataComponentType) type, value));
        this.components = builder.build();
    }

    public DataComponentMap components() {
        return components;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public Holder.Reference<Item> builtInRegistryHolder() {
        ResourceKey<Item> key = BuiltInRegistries.ITEM.getResourceKey(this).orElseThrow(() -> new IllegalStateException("Item not registered: " + this));
        return BuiltInRegistries.ITEM.getHolderOrThrow(key);
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }

    public void onUseTick(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
    }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        return stack;
    }

    public void releaseUsing(ItemStack stack, Level level, LivingEntity livingEntity, int timeCharged) {
    }

    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return 0;
    }

    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.NONE;
    }

    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        Tool tool = stack.get(DataComponents.TOOL);
        return tool != null && tool.isCorrectForDrops(state);
    }

    public String getDescriptionId() {
        return BuiltInRegistries.ITEM.getResourceKey(this).map(key -> "item." + key.location().getNamespace() + "." + key.location().getPath().replace('/', '.')).orElse("item.unregistered");
    }

    @Override
    public String toString() {
        return BuiltInRegistries.ITEM.getResourceKey(this).map(key -> key.location().toString()).orElse(getClass().getSimpleName());
    }

    public static class Properties {

        final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

        public Properties() {
            components.put(DataComponents.MAX_STACK_SIZE, 64);
            components.put(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
        }

        public Properties durability(int maxDamage) {
            component(DataComponents.MAX_DAMAGE, maxDamage);
            component(DataComponents.MAX_STACK_SIZE, 1);
            return component(DataComponents.DAMAGE, 0);
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }
}
