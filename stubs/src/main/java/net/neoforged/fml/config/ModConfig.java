// Stand-in for NeoForge 21.1's net.neoforged.fml.config.ModConfig: plain bookkeeping, no game logic.
package net.neoforged.fml.config;

public final class ModConfig {
    public enum Type {
        /**
         * Only COMMON here; NeoForge also has CLIENT and SERVER.
         */
        COMMON
    }
}
