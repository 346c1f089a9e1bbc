// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.EnchantmentEffectComponents: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment;

import java.util.List;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.enchantment.effects.DamageImmunity;
import net.minecraft.world.item.enchantment.effects.EnchantmentAttributeEffect;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.item.enchantment.effects.EnchantmentLocationBasedEffect;
import net.minecraft.world.item.enchantment.effects.EnchantmentValueEffect;

public interface EnchantmentEffectComponents {

    DataComponentType<List<ConditionalEffect<DamageImmunity>>> DAMAGE_IMMUNITY = type();

    DataComponentType<List<ConditionalEffect<EnchantmentValueEffect>>> DAMAGE_PROTECTION = type(), DAMAGE = type(), ITEM_DAMAGE = type();

    DataComponentType<List<TargetedConditionalEffect<EnchantmentEntityEffect>>> POST_ATTACK = type();

    DataComponentType<List<ConditionalEffect<EnchantmentEntityEffect>>> TICK = type();

    DataComponentType<List<ConditionalEffect<EnchantmentLocationBasedEffect>>> LOCATION_CHANGED = type();

    DataComponentType<List<EnchantmentAttributeEffect>> ATTRIBUTES = type();

    private static <T> DataComponentType<T> type() { return DataComponentType.<T>builder().build(); }
}
