// Stand-in for Minecraft 1.21.1's EntityTypeTags: plain bookkeeping, no game logic.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

/**
 * Only four of the game's entity type tag keys are defined in this stub.
 */
public final class EntityTypeTags {
    public static final TagKey<EntityType<?>> ARTHROPOD = create("arthropod"), ILLAGER = create("illager"), SKELETONS = create("skeletons"),
            UNDEAD = create("undead");

    private static TagKey<EntityType<?>> create(String name) { return TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name)); }
}
