// Stand-in for NeoForge 21.1's net.neoforged.neoforge.common.ModConfigSpec: plain bookkeeping, no game logic.
package net.neoforged.neoforge.common;

import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
    public static class Builder {
        /**
         * Builds an empty spec; NeoForge's builder fills it with the defined values.
         */
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }
}
