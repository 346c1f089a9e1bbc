// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.EnchantmentEffectComponents: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.enchantment.effects.DamageImmunity;
import net.minecraft.world.item.enchantment.effects.EnchantmentAttributeEffect;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.item.enchantment.effects.EnchantmentLocationBasedEffect;
import net.minecraft.world.item.enchantment.effects.EnchantmentValueEffect;

public interface EnchantmentEffectComponents {

    DataComponentType<List<ConditionalEffect<DamageImmunity>>> DAMAGE_IMMUNITY = type("damage_immunity");

    DataComponentType<List<ConditionalEffect<EnchantmentValueEffect>>> DAMAGE_PROTECTION = type("damage_protection"), DAMAGE = type("damage"), ITEM_DAMAGE = type("item_damage");

    DataComponentType<List<TargetedConditionalEffect<EnchantmentEntityEffect>>> POST_ATTACK = type("post_attack");

    DataComponentType<List<ConditionalEffect<EnchantmentEntityEffect>>> TICK = type("tick");

    DataComponentType<List<ConditionalEffect<EnchantmentLocationBasedEffect>>> LOCATION_CHANGED = type("location_changed");

    DataComponentType<List<EnchantmentAttributeEffect>> ATTRIBUTES = type("attributes");

    /**
     * Vanilla gives each type a persistent codec for its effect list; these types are built with
     * none.
     */
    private static <T> DataComponentType<T> type(String name) {
        return Registry.register(BuiltInRegistries.ENCHANTMENT_EFFECT_COMPONENT_TYPE, name, DataComponentType.<T>builder().build());
    }
}
