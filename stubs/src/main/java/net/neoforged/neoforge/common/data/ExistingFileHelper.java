// Stand-in for NeoForge 21.1's net.neoforged.neoforge.common.data.ExistingFileHelper: plain bookkeeping, no game logic.
package net.neoforged.neoforge.common.data;

import java.io.File;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import org.jetbrains.annotations.Nullable;

public class ExistingFileHelper {

    private final List<Path> existingPacks;

    private final Set<String> existingMods;

    private final boolean enable;

    public ExistingFileHelper(Collection<Path> existingPacks, Set<String> existingMods, boolean enable, @Nullable String assetIndex, @Nullable File assetsDir) {
        this.existingPacks = List.copyOf(existingPacks);
        this.existingMods = Set.copyOf(existingMods);
        this.enable = enable;
    }
}
