// Stand-in for Minecraft 1.21.1's ItemTags: plain bookkeeping, no game logic.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Only a subset of the game's item tag keys is defined in this stub; tags that are not listed here
 * cannot be referred to.
 */
public final class ItemTags {
    public static final TagKey<Item> ARMOR_ENCHANTABLE = create("enchantable/armor"), AXES = create("axes"),
            BOW_ENCHANTABLE = create("enchantable/bow"), CHEST_ARMOR = create("chest_armor"),
            CHEST_ARMOR_ENCHANTABLE = create("enchantable/chest_armor"), CROSSBOW_ENCHANTABLE = create("enchantable/crossbow"),
            DURABILITY_ENCHANTABLE = create("enchantable/durability"), EQUIPPABLE_ENCHANTABLE = create("enchantable/equippable"),
            FIRE_ASPECT_ENCHANTABLE = create("enchantable/fire_aspect"), FOOT_ARMOR_ENCHANTABLE = create("enchantable/foot_armor"),
            HEAD_ARMOR = create("head_armor"), HEAD_ARMOR_ENCHANTABLE = create("enchantable/head_armor"), HOES = create("hoes"),
            LEG_ARMOR = create("leg_armor"), LEG_ARMOR_ENCHANTABLE = create("enchantable/leg_armor"),
            MACE_ENCHANTABLE = create("enchantable/mace"), MINING_ENCHANTABLE = create("enchantable/mining"), PICKAXES = create("pickaxes"),
            SHARP_WEAPON_ENCHANTABLE = create("enchantable/sharp_weapon"), SWORD_ENCHANTABLE = create("enchantable/sword"),
            VANISHING_ENCHANTABLE = create("enchantable/vanishing"), WEAPON_ENCHANTABLE = create("enchantable/weapon");

    private static TagKey<Item> create(String name) { return TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name)); }
}
