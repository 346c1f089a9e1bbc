// Stand-in for Minecraft 1.21.1's net.minecraft.data.DataGenerator (NeoForge 21.1 API): plain bookkeeping, no game logic.
package net.minecraft.data;

import com.mojang.logging.LogUtils;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.slf4j.Logger;

public class DataGenerator {

    private static final Logger LOGGER = LogUtils.getLogger();

    private final Path rootOutputFolder;

    private final PackOutput vanillaPackOutput;

    private final Map<String, DataProvider> providersToRun = new LinkedHashMap<>();

    private final Map<String, DataProvider> allProviders = new LinkedHashMap<>();

    public DataGenerator(Path rootOutputFolder) {
        this.rootOutputFolder = rootOutputFolder;
        this.vanillaPackOutput = new PackOutput(rootOutputFolder);
    }

    public PackOutput getPackOutput() {
        return this.vanillaPackOutput;
    }

    public PackOutput getPackOutput(String path) {
        return new PackOutput(this.rootOutputFolder.resolve(path));
    }

    public <T extends DataProvider> T addProvider(boolean run, DataProvider.Factory<T> factory) {
        return addProvider(run, factory.create(this.vanillaPackOutput));
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        String name = provider.getName();
        String id = name;
        for (int i = 2; this.allProviders.containsKey(id); i++) {
            id = name + " #" + i;
        }
        this.allProviders.put(id, provider);
        if (run) {
            this.providersToRun.put(id, provider);
        }
        return provider;
    }

    public Map<String, DataProvider> getProvidersView() {
        return Collections.unmodifiableMap(this.providersToRun);
    }

    public void run() throws IOException {
        for (Map.Entry<String, DataProvider> entry : this.providersToRun.entrySet()) {
            LOGGER.info("Starting provider: {}", entry.getKey());
            try {
                entry.getValue().run(CachedOutput.NO_CACHE).join();
            } catch (RuntimeException e) {
                throw new IOException("Data provider " + entry.getKey() + " failed", e);
            }
        }
    }
}
