// Stand-in for Minecraft 1.21.1's CachedOutput: plain bookkeeping, no game logic.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface CachedOutput {
    CachedOutput NO_CACHE = (path, data) -> Files.write(Files.createDirectories(path.getParent()).resolve(path.getFileName()), data);

    void writeIfNeeded(Path path, byte[] data) throws IOException;
}
