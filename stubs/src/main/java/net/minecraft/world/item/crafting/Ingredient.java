// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.crafting.Ingredient: plain bookkeeping, no game logic.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {

    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) {
        this.items = items;
    }

    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null || stack.isEmpty()) {
            return false;
        }
        for (ItemStack candidate : items) {
            if (candidate.is(stack.getItem())) {
                return true;
            }
        }
        return false;
    }
}
