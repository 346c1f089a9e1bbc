// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.TargetedConditionalEffect: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment;

import java.util.Optional;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record TargetedConditionalEffect<T>(EnchantmentTarget enchanted, EnchantmentTarget affected, T effect, Optional<LootItemCondition> requirements) {
}
