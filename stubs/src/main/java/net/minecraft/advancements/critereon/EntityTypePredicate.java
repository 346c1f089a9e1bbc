// Stand-in for Minecraft 1.21.1's EntityTypePredicate: plain bookkeeping, no game logic.
package net.minecraft.advancements.critereon;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

/**
 * No matches method here, unlike the real record.
 */
public record EntityTypePredicate(HolderSet<EntityType<?>> types) {
    public static EntityTypePredicate of(EntityType<?> type) { return new EntityTypePredicate(HolderSet.direct(BuiltInRegistries.ENTITY_TYPE.wrapAsHolder(type))); }
    public static EntityTypePredicate of(TagKey<EntityType<?>> tag) { return new EntityTypePredicate(BuiltInRegistries.ENTITY_TYPE.getOrCreateTag(tag)); }
}
