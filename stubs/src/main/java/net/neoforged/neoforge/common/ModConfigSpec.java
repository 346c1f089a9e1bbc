// Stand-in for NeoForge 21.1's net.neoforged.neoforge.common.ModConfigSpec: plain bookkeeping, no game logic.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {

    private final List<String> entries;

    private ModConfigSpec(List<String> entries) {
        this.entries = Collections.unmodifiableList(new ArrayList<>(entries));
    }

    @Override
    public boolean isEmpty() {
        return this.entries.isEmpty();
    }

    public static class Builder {

        private final List<String> entries = new ArrayList<>();

        public ModConfigSpec build() {
            return new ModConfigSpec(this.entries);
        }
    }
}
