// Stand-in for Minecraft 1.21.1's DataComponents: plain bookkeeping, no game logic.
package net.minecraft.core.component;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.ResolvableProfile;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class DataComponents {
    /**
     * These types are not registered here, so no registry gives them an id, unlike Minecraft's
     * components.
     */
    public static final DataComponentType<Integer> MAX_STACK_SIZE = DataComponentType.<Integer>builder().build(), MAX_DAMAGE = DataComponentType.<Integer>builder().build(),
            DAMAGE = DataComponentType.<Integer>builder().build();
    public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = DataComponentType.<ItemEnchantments>builder().build();
    public static final DataComponentType<FoodProperties> FOOD = DataComponentType.<FoodProperties>builder().build();
    public static final DataComponentType<ResolvableProfile> PROFILE = DataComponentType.<ResolvableProfile>builder().build();
    public static final DataComponentType<Tool> TOOL = DataComponentType.<Tool>builder().build();
}
