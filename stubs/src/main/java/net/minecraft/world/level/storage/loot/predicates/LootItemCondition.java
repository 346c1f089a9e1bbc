// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.storage.loot.predicates.LootItemCondition: plain bookkeeping, no game logic.
package net.minecraft.world.level.storage.loot.predicates;

/** A loot condition, kept as data (the stand-in does not evaluate conditions). */
public interface LootItemCondition {
    @FunctionalInterface
    interface Builder {
        LootItemCondition build();

        default LootItemCondition.Builder invert() {
            return InvertedLootItemCondition.invert(this);
        }
    }
}
