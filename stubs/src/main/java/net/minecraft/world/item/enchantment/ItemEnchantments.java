// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.ItemEnchantments: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Holder;

public class ItemEnchantments {

    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of(), true);

    private final Map<Holder<Enchantment>, Integer> enchantments;

    private final boolean showInTooltip;

    ItemEnchantments(Map<Holder<Enchantment>, Integer> enchantments, boolean showInTooltip) {
        this.enchantments = Collections.unmodifiableMap(new LinkedHashMap<>(enchantments));
        this.showInTooltip = showInTooltip;
    }

    public int getLevel(Holder<Enchantment> enchantment) {
        return levelIn(enchantments, enchantment);
    }

    public Set<Holder<Enchantment>> keySet() {
        return enchantments.keySet();
    }

    public Set<Map.Entry<Holder<Enchantment>, Integer>> entrySet() {
        return enchantments.entrySet();
    }

    public int size() {
        return enchantments.size();
    }

    public boolean isEmpty() {
        return enchantments.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ItemEnchantments that && showInTooltip == that.showInTooltip && enchantments.equals(that.enchantments);
    }

    @Override
    public int hashCode() {
        return enchantments.hashCode() * 31 + (showInTooltip ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ItemEnchantments{" + enchantments + "}";
    }

    private static Holder<Enchantment> find(Map<Holder<Enchantment>, Integer> map, Holder<Enchantment> enchantment) {
        if (map.containsKey(enchantment)) {
            return enchantment;
        }
        var key = enchantment.unwrapKey();
        if (key.isPresent()) {
            for (Holder<Enchantment> holder : map.keySet()) {
                if (holder.unwrapKey().equals(key)) {
                    return holder;
                }
            }
        }
        return null;
    }

    private static int levelIn(Map<Holder<Enchantment>, Integer> map, Holder<Enchantment> enchantment) {
        Holder<Enchantment> found = find(map, enchantment);
        return found == null ? 0 : map.get(found);
    }

    public static class Mutable {

        private final Map<Holder<Enchantment>, Integer> enchantments;

        private final boolean showInTooltip;

        public Mutable(ItemEnchantments enchantments) {
            this.enchantments = new LinkedHashMap<>(enchantments.enchantments);
            this.showInTooltip = enchantments.showInTooltip;
        }

        public void set(Holder<Enchantment> enchantment, int level) {
            Holder<Enchantment> existing = find(enchantments, enchantment);
            if (existing != null) {
                enchantments.remove(existing);
            }
            if (level > 0) {
                enchantments.put(enchantment, Math.min(level, 255));
            }
        }

        public void upgrade(Holder<Enchantment> enchantment, int level) {
            if (level > 0) {
                set(enchantment, Math.max(levelIn(enchantments, enchantment), level));
            }
        }

        public int getLevel(Holder<Enchantment> enchantment) {
            return levelIn(enchantments, enchantment);
        }

        public Set<Holder<Enchantment>> keySet() {
            return enchantments.keySet();
        }

        public ItemEnchantments toImmutable() {
            return new ItemEnchantments(enchantments, showInTooltip);
        }
    }
}
