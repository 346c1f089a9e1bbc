// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.Enchantments: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Declares only five of vanilla's enchantment keys.
 */
public class Enchantments {

    public static final ResourceKey<Enchantment> FIRE_ASPECT = key("fire_aspect"), LOOTING = key("looting"), UNBREAKING = key("unbreaking"), FLAME = key("flame"), MENDING = key("mending");

    private static ResourceKey<Enchantment> key(String name) { return ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name)); }
}
