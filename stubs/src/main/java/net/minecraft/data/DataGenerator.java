// Stand-in for Minecraft 1.21.1's DataGenerator (NeoForge 21.1 API): plain bookkeeping, no game logic.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class DataGenerator {
    private final PackOutput output;
    private final Map<String, DataProvider> providers = new LinkedHashMap<>();

    public DataGenerator(Path rootOutputFolder) { output = new PackOutput(rootOutputFolder); }
    public PackOutput getPackOutput() { return output; }
    public Map<String, DataProvider> getProvidersView() { return providers; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.put(provider.getName() + " #" + providers.size(), provider);
        }
        return provider;
    }

    public void run() {
        // Writes every file without a cache, while Minecraft's run uses a hash cache that skips
        // unchanged output.
        providers.values().forEach(provider -> provider.run(CachedOutput.NO_CACHE).join());
    }
}
