// Stand-in for NeoForge 21.1's net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider: plain bookkeeping, no game logic.
package net.neoforged.neoforge.common.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.PackOutput;
import net.minecraft.data.registries.RegistriesDatapackGenerator;

public class DatapackBuiltinEntriesProvider extends RegistriesDatapackGenerator {
    private final CompletableFuture<HolderLookup.Provider> fullRegistries;
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this(output, registries.thenApply(datapackEntriesBuilder::buildPatch), modIds);
    }
    private DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<RegistrySetBuilder.PatchedRegistries> patched, Set<String> modIds) {
        super(output, patched.thenApply(RegistrySetBuilder.PatchedRegistries::patches), modIds);
        this.fullRegistries = patched.thenApply(RegistrySetBuilder.PatchedRegistries::full);
    }
    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() { return this.fullRegistries; }
}
