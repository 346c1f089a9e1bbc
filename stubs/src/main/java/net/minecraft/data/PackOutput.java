// Stand-in for Minecraft 1.21.1's PackOutput: plain bookkeeping, no game logic.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }
    /**
     * Uses only the registry's path, so registries outside the minecraft namespace lose the
     * namespace folder that NeoForge keeps.
     */
    public PathProvider createRegistryElementsPathProvider(ResourceKey<? extends Registry<?>> key) { return new PathProvider(outputFolder.resolve("data"), key.location().getPath()); }
    public PathProvider createRegistryTagsPathProvider(ResourceKey<? extends Registry<?>> key) { return new PathProvider(outputFolder.resolve("data"), "tags/" + key.location().getPath()); }

    public static class PathProvider {
        private final Path root;
        private final String kind;

        PathProvider(Path root, String kind) {
            this.root = root;
            this.kind = kind;
        }

        public Path json(ResourceLocation id) { return root.resolve(id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json"); }
    }
}
