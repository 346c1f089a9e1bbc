// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.Enchantment: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.effects.EnchantmentAttributeEffect;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * Holds an enchantment's data only. Unlike vanilla's Enchantment, this record has no methods that
 * read its definition or run its effects, such as getMaxLevel, canEnchant or the damage and
 * post-attack hooks, so stored effects do nothing on their own.
 */
public record Enchantment(Component description, EnchantmentDefinition definition, HolderSet<Enchantment> exclusiveSet, DataComponentMap effects) {

    public static Cost constantCost(int cost) { return new Cost(cost, 0); }

    public static Cost dynamicCost(int base, int perLevel) { return new Cost(base, perLevel); }

    public static EnchantmentDefinition definition(HolderSet<Item> supportedItems, HolderSet<Item> primaryItems, int weight, int maxLevel, Cost minCost, Cost maxCost, int anvilCost, EquipmentSlotGroup... slots) {
        return new EnchantmentDefinition(supportedItems, Optional.of(primaryItems), weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static EnchantmentDefinition definition(HolderSet<Item> supportedItems, int weight, int maxLevel, Cost minCost, Cost maxCost, int anvilCost, EquipmentSlotGroup... slots) {
        return new EnchantmentDefinition(supportedItems, Optional.empty(), weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static Builder enchantment(EnchantmentDefinition definition) { return new Builder(definition); }

    /**
     * Vanilla's Cost also has calculate(level), which is base + perLevelAboveFirst × (level − 1);
     * this one only stores the two numbers.
     */
    public record Cost(int base, int perLevelAboveFirst) {
    }

    public record EnchantmentDefinition(HolderSet<Item> supportedItems, Optional<HolderSet<Item>> primaryItems, int weight, int maxLevel, Cost minCost, Cost maxCost, int anvilCost, List<EquipmentSlotGroup> slots) {
    }

    public static class Builder {

        private final EnchantmentDefinition definition;
        private HolderSet<Enchantment> exclusiveSet = HolderSet.direct();
        private final Map<DataComponentType<?>, List<Object>> effectLists = new LinkedHashMap<>();

        public Builder(EnchantmentDefinition definition) {
            this.definition = definition;
        }

        public Builder exclusiveWith(HolderSet<Enchantment> exclusiveSet) {
            this.exclusiveSet = exclusiveSet;
            return this;
        }

        public <E> Builder withEffect(DataComponentType<List<ConditionalEffect<E>>> type, E effect, LootItemCondition.Builder requirements) {
            return add(type, new ConditionalEffect<>(effect, Optional.of(requirements.build())));
        }

        public <E> Builder withEffect(DataComponentType<List<ConditionalEffect<E>>> type, E effect) {
            return add(type, new ConditionalEffect<>(effect, Optional.empty()));
        }

        public <E> Builder withEffect(DataComponentType<List<TargetedConditionalEffect<E>>> type, EnchantmentTarget enchanted, EnchantmentTarget affected, E effect, LootItemCondition.Builder requirements) {
            return add(type, new TargetedConditionalEffect<>(enchanted, affected, effect, Optional.of(requirements.build())));
        }

        public Builder withEffect(DataComponentType<List<EnchantmentAttributeEffect>> type, EnchantmentAttributeEffect effect) {
            return add(type, effect);
        }

        private Builder add(DataComponentType<?> type, Object effect) {
            effectLists.computeIfAbsent(type, key -> new ArrayList<>()).add(effect);
            return this;
        }

        public Enchantment build(ResourceLocation location) {
            DataComponentMap.Builder effects = DataComponentMap.builder();
            effectLists.forEach((type, list) -> effects.set((DataComponentType<Object>) type, List.copyOf(list)));
            return new Enchantment(Component.translatable("enchantment." + location.getNamespace() + "." + location.getPath()), definition, exclusiveSet, effects.build());
        }
    }
}
