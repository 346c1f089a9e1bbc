// Stand-in for NeoForge 21.1's net.neoforged.neoforge.data.event.GatherDataEvent: plain bookkeeping, no game logic.
package net.neoforged.neoforge.data.event;

import java.nio.file.Path;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * The mod container is ignored, and the config keeps only the lookup provider and server flag,
 * dropping mods, path, inputs and the client flag, which NeoForge's event keeps.
 */
public class GatherDataEvent extends Event implements IModBusEvent {
    private final DataGenerator dataGenerator;
    private final DataGeneratorConfig config;
    private final ExistingFileHelper existingFileHelper;
    public GatherDataEvent(ModContainer modContainer, DataGenerator dataGenerator, DataGeneratorConfig config, ExistingFileHelper existingFileHelper) {
        this.dataGenerator = dataGenerator;
        this.config = config;
        this.existingFileHelper = existingFileHelper;
    }
    public DataGenerator getGenerator() { return this.dataGenerator; }
    public ExistingFileHelper getExistingFileHelper() { return this.existingFileHelper; }
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return this.config.lookupProvider; }
    public boolean includeServer() { return this.config.server; }
    public static class DataGeneratorConfig {
        private final CompletableFuture<HolderLookup.Provider> lookupProvider;
        private final boolean server;
        public DataGeneratorConfig(Set<String> mods, Path path, Collection<Path> inputs, CompletableFuture<HolderLookup.Provider> lookupProvider, boolean server, boolean client) {
            this.lookupProvider = lookupProvider;
            this.server = server;
        }
    }
}
