// Stand-in for Minecraft 1.21.1's Inventory: plain bookkeeping, no game logic.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY), armor = NonNullList.withSize(4, ItemStack.EMPTY),
        offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    public int selected;

    /**
     * Unlike Minecraft, this never merges into a matching stack and only fills the first empty
     * slot.
     */
    public boolean add(ItemStack stack) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEmpty()) {
                items.set(i, stack.copy());
                stack.setCount(0);
                return true;
            }
        }
        return false;
    }
}
