// Stand-in for NeoForge 21.1's net.neoforged.fml.config.ModConfig: plain bookkeeping, no game logic.
package net.neoforged.fml.config;

import java.util.Locale;
import net.neoforged.fml.ModContainer;

public final class ModConfig {

    private final Type type;

    private final IConfigSpec spec;

    private final ModContainer container;

    private final String fileName;

    public ModConfig(Type type, IConfigSpec spec, ModContainer container, String fileName) {
        this.type = type;
        this.spec = spec;
        this.container = container;
        this.fileName = fileName;
    }

    public Type getType() {
        return this.type;
    }

    public String getModId() {
        return this.container.getModId();
    }

    public enum Type {

        COMMON, CLIENT, SERVER, STARTUP;

        public String extension() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
