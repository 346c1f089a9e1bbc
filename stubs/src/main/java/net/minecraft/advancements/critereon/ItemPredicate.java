// Stand-in for Minecraft 1.21.1's ItemPredicate: plain bookkeeping, no game logic.
package net.minecraft.advancements.critereon;

import java.util.Optional;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * Only items here; the real record also checks count and components.
 */
public record ItemPredicate(Optional<HolderSet<Item>> items) {
    public static class Builder {
        private HolderSet<Item> items;

        public static Builder item() { return new Builder(); }

        public Builder of(TagKey<Item> tag) {
            items = BuiltInRegistries.ITEM.getOrCreateTag(tag);
            return this;
        }

        public ItemPredicate build() { return new ItemPredicate(Optional.ofNullable(items)); }
    }
}
