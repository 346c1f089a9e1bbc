// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.storage.loot.predicates.InvertedLootItemCondition: plain bookkeeping, no game logic.
package net.minecraft.world.level.storage.loot.predicates;

public record InvertedLootItemCondition(LootItemCondition term) implements LootItemCondition {

    public static LootItemCondition.Builder invert(LootItemCondition.Builder toInvert) {
        return () -> new InvertedLootItemCondition(toInvert.build());
    }
}
