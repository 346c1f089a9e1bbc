// Stand-in for Minecraft 1.21.1's net.minecraft.advancements.critereon.ItemPredicate: plain bookkeeping, no game logic.
package net.minecraft.advancements.critereon;

import java.util.Optional;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public record ItemPredicate(Optional<HolderSet<Item>> items, MinMaxBounds.Ints count) {

    public static class Builder {

        private Optional<HolderSet<Item>> items = Optional.empty();

        private MinMaxBounds.Ints count = MinMaxBounds.Ints.ANY;

        public static Builder item() {
            return new Builder();
        }

        public Builder of(TagKey<Item> tag) {
            this.items = Optional.of(BuiltInRegistries.ITEM.getOrCreateTag(tag));
            return this;
        }

        public ItemPredicate build() {
            return new ItemPredicate(this.items, this.count);
        }
    }
}
