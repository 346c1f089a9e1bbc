// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.ItemEnchantments: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

// Levels are kept by key: the registry's reference and a mod's deferred holder name the same enchantment.
public class ItemEnchantments {

    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
    private final Map<ResourceKey<Enchantment>, Integer> levels;

    ItemEnchantments(Map<ResourceKey<Enchantment>, Integer> levels) {
        this.levels = new HashMap<>(levels);
    }

    public int getLevel(Holder<Enchantment> enchantment) { return levels.getOrDefault(enchantment.unwrapKey().orElse(null), 0); }

    @Override
    public boolean equals(Object other) { return other instanceof ItemEnchantments that && levels.equals(that.levels); }

    @Override
    public int hashCode() { return levels.hashCode(); }

    public static class Mutable {

        private final Map<ResourceKey<Enchantment>, Integer> levels;

        public Mutable(ItemEnchantments enchantments) {
            this.levels = new HashMap<>(enchantments.levels);
        }

        /**
         * Vanilla skips levels of 0 or below, but here they are stored when no higher level
         * exists, and a holder without a key throws.
         */
        public void upgrade(Holder<Enchantment> enchantment, int level) { levels.merge(enchantment.unwrapKey().orElseThrow(), Math.min(level, 255), Math::max); }

        public ItemEnchantments toImmutable() { return new ItemEnchantments(levels); }
    }
}
