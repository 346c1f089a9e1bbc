// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.Item: plain bookkeeping, no game logic.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike {

    private final DataComponentMap components;

    public Item(Item.Properties properties) {
        this.components = properties.components.build();
    }

    public DataComponentMap components() { return components; }

    @Override
    public Item asItem() { return this; }

    public Holder.Reference<Item> builtInRegistryHolder() { return BuiltInRegistries.ITEM.getHolderOrThrow(BuiltInRegistries.ITEM.getResourceKey(this).get()); }

    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    /**
     * Ignores food; Minecraft starts eating when the stack has food the player can eat.
     */
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }

    /**
     * Minecraft eats food here; this stub returns the stack unchanged.
     */
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) { return stack; }

    public void releaseUsing(ItemStack stack, Level level, LivingEntity livingEntity, int timeCharged) {
    }

    /**
     * Minecraft returns the eating time for food; here it is always 0.
     */
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }

    public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.NONE; }

    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        Tool tool = stack.get(DataComponents.TOOL);
        return tool != null && tool.isCorrectForDrops(state);
    }

    public static class Properties {

        final DataComponentMap.Builder components = DataComponentMap.builder().set(DataComponents.MAX_STACK_SIZE, 64);

        public Properties durability(int maxDamage) { return component(DataComponents.MAX_DAMAGE, maxDamage).component(DataComponents.MAX_STACK_SIZE, 1).component(DataComponents.DAMAGE, 0); }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.set(type, value);
            return this;
        }
    }
}
