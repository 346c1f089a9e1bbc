// Stand-in for Minecraft 1.21.1's DamageTypeTagsProvider (NeoForge 21.1 API): plain bookkeeping, no game logic.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.damagesource.DamageType;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class DamageTypeTagsProvider extends TagsProvider<DamageType> {
    public DamageTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        super(output, Registries.DAMAGE_TYPE, lookupProvider, modId, existingFileHelper);
    }

    /**
     * The body is empty, so no damage type tags are added, unlike the game's provider, which fills
     * the vanilla tags.
     */
    protected void addTags(HolderLookup.Provider provider) {
    }
}
