/*
 * Data-generation provider that defines one damage type tag, fly_into_wall, in the mod's namespace
 * and puts the vanilla fly-into-wall damage type in it. Other code can test a damage source
 * against the FLY_INTO_WALL key.
 */
package com.gallenor.enchanted.common.registry;

import com.gallenor.enchanted.common.Enchanted;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.DamageTypeTagsProvider;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class EnchantedDamageTypeTagsProvider extends DamageTypeTagsProvider {
    /**
     * Unlike the block tags provider, the caller chooses the namespace here.
     */
    public EnchantedDamageTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> provider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, provider, modId, existingFileHelper);
    }

    /**
     * The key is static, so game code can check a damage type against it outside data generation.
     */
    public static final TagKey<DamageType> FLY_INTO_WALL = TagKey.create(Registries.DAMAGE_TYPE, Enchanted.loc("fly_into_wall"));

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        this.tag(FLY_INTO_WALL).add(DamageTypes.FLY_INTO_WALL);
    }
}
