/*
 * Produces entity-type tag data for two tags during data generation. addTags fills the ender and
 * nether tags with vanilla entity types, and the base class turns those entries into tag files.
 * The static TagKey constants give other code a handle on the same tags at runtime, while the
 * tags' members come only from the generated data.
 */
package com.gallenor.enchanted.common.registry;

import com.gallenor.enchanted.common.Enchanted;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class EnchantedEntityTypeTagsProvider extends EntityTypeTagsProvider {
    /**
     * existingFileHelper may be null, as the annotation allows, and is handed to the base class
     * along with the other arguments as received.
     */
    public EnchantedEntityTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> provider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, provider, modId, existingFileHelper);
    }

    /**
     * These keys are built by a static initializer, so they exist even when the provider is never
     * constructed.
     */
    public static final TagKey<EntityType<?>> ENDER = createTag("ender");
    public static final TagKey<EntityType<?>> NETHER = createTag("nether");

    private static TagKey<EntityType<?>> createTag(String name) {
        return TagKey.create(Registries.ENTITY_TYPE, Enchanted.loc(name));
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {

        // ENDERMAN is listed here and again in NETHER. Each tag's membership is independent, so
        // one entity type can match both tags at once.
        this.tag(ENDER).add(
                EntityType.ENDERMAN,
                EntityType.ENDERMITE,
                EntityType.ENDER_DRAGON,
                EntityType.SHULKER
        );
        this.tag(NETHER).add(
                EntityType.BLAZE,
                EntityType.CHICKEN,
                EntityType.ENDERMAN,
                EntityType.GHAST,
                EntityType.HOGLIN,
                EntityType.MAGMA_CUBE,
                EntityType.PIGLIN,
                EntityType.PIGLIN_BRUTE,
                EntityType.ZOMBIFIED_PIGLIN,
                EntityType.WITHER_SKELETON,
                EntityType.SKELETON,
                EntityType.STRIDER,
                EntityType.WITHER,
                EntityType.ZOGLIN
        );

    }
}
