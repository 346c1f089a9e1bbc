// Stand-in for NeoForge 21.1's net.neoforged.neoforge.common.data.ExistingFileHelper: plain bookkeeping, no game logic.
package net.neoforged.neoforge.common.data;

import java.io.File;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Set;

public class ExistingFileHelper {
    /**
     * Every argument is ignored; NeoForge's helper loads the given packs to check files.
     */
    public ExistingFileHelper(Collection<Path> existingPacks, Set<String> existingMods, boolean enable, String assetIndex, File assetsDir) {
    }
}
