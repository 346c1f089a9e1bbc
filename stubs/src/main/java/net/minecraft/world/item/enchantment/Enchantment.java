// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.Enchantment: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.effects.EnchantmentAttributeEffect;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record Enchantment(Component description, Enchantment.EnchantmentDefinition definition, HolderSet<Enchantment> exclusiveSet, DataComponentMap effects) {

    public static Enchantment.Cost constantCost(int cost) {
        return new Enchantment.Cost(cost, 0);
    }

    public static Enchantment.Cost dynamicCost(int base, int perLevel) {
        return new Enchantment.Cost(base, perLevel);
    }

    public static Enchantment.EnchantmentDefinition definition(HolderSet<Item> supportedItems, HolderSet<Item> primaryItems, int weight, int maxLevel, Enchantment.Cost minCost, Enchantment.Cost maxCost, int anvilCost, EquipmentSlotGroup... slots) {
        return new Enchantment.EnchantmentDefinition(supportedItems, Optional.of(primaryItems), weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static Enchantment.EnchantmentDefinition definition(HolderSet<Item> supportedItems, int weight, int maxLevel, Enchantment.Cost minCost, Enchantment.Cost maxCost, int anvilCost, EquipmentSlotGroup... slots) {
        return new Enchantment.EnchantmentDefinition(supportedItems, Optional.empty(), weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static Enchantment.Builder enchantment(Enchantment.EnchantmentDefinition definition) {
        return new Enchantment.Builder(definition);
    }

    public boolean matchingSlot(EquipmentSlot slot) {
        return definition.slots().stream().anyMatch(group -> group.test(slot));
    }

    public Map<EquipmentSlot, ItemStack> getSlotItems(LivingEntity entity) {
        Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (matchingSlot(slot)) {
                ItemStack stack = entity.getItemBySlot(slot);
                if (!stack.isEmpty()) {
                    items.put(slot, stack);
                }
            }
        }
        return items;
    }

    @Override
    public String toString() {
        return "Enchantment " + description.getString();
    }

    public record Cost(int base, int perLevelAboveFirst) {

        public int calculate(int level) {
            return base + perLevelAboveFirst * (level - 1);
        }
    }

    public record EnchantmentDefinition(HolderSet<Item> supportedItems, Optional<HolderSet<Item>> primaryItems, int weight, int maxLevel, Enchantment.Cost minCost, Enchantment.Cost maxCost, int anvilCost, List<EquipmentSlotGroup> slots) {
    }

    public static class Builder {

        private final Enchantment.EnchantmentDefinition definition;

        private HolderSet<Enchantment> exclusiveSet = HolderSet.direct();

        private final Map<DataComponentType<?>, List<?>> effectLists = new LinkedHashMap<>();

        public Builder(Enchantment.EnchantmentDefinition definition) {
            this.definition = definition;
        }

        public Enchantment.Builder exclusiveWith(HolderSet<Enchantment> exclusiveSet) {
            this.exclusiveSet = exclusiveSet;
            return this;
        }

        public <E> Enchantment.Builder withEffect(DataComponentType<List<ConditionalEffect<E>>> type, E effect, LootItemCondition.Builder requirements) {
            getEffectsList(type).add(new ConditionalEffect<>(effect, Optional.of(requirements.build())));
            return this;
        }

        public <E> Enchantment.Builder withEffect(DataComponentType<List<ConditionalEffect<E>>> type, E effect) {
            getEffectsList(type).add(new ConditionalEffect<>(effect, Optional.empty()));
            return this;
        }

        public <E> Enchantment.Builder withEffect(DataComponentType<List<TargetedConditionalEffect<E>>> type, EnchantmentTarget enchanted, EnchantmentTarget affected, E effect, LootItemCondition.Builder requirements) {
            getEffectsList(type).add(new TargetedConditionalEffect<>(enchanted, affected, effect, Optional.of(requirements.build())));
            return this;
        }

        public Enchantment.Builder withEffect(DataComponentType<List<EnchantmentAttributeEffect>> type, EnchantmentAttributeEffect effect) {
            getEffectsList(type).add(effect);
            return this;
        }

        @SuppressWarnings("unchecked")
        private <E> List<E> getEffectsList(DataComponentType<List<E>> type) {
            return (List<E>) effectLists.computeIfAbsent(type, key -> new ArrayList<E>());
        }

        @SuppressWarnings({ "unchecked", "rawtypes" })
        public Enchantment build(ResourceLocation location) {
            DataComponentMap.Builder effects = DataComponentMap.builder();
            for (Map.Entry<DataComponentType<?>, List<?>> entry : effectLists.entrySet()) {
                effects.set((DataComponentType) entry.getKey(), List.copyOf(entry.getValue()));
            }
            return new Enchantment(Component.translatable("enchantment." + location.getNamespace() + "." + location.getPath().replace('/', '.')), definition, exclusiveSet, effects.build());
        }
    }
}
