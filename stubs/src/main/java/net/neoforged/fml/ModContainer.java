// Stand-in for NeoForge 21.1's net.neoforged.fml.ModContainer: plain bookkeeping, no game logic.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

/**
 * One loaded mod. The host subclasses it (anonymously is enough) to hand out the mod's event bus; the container
 * records the configs and extension points the mod registers so that the host and tests can read them back.
 */
public abstract class ModContainer {
    private final String modId;
    private final List<ModConfig> configs = new ArrayList<>();
    private final Map<Class<? extends IExtensionPoint>, Object> extensionPoints = new IdentityHashMap<>();

    protected ModContainer(String modId) {
        this.modId = modId;
    }

    public final String getModId() {
        return this.modId;
    }

    /** The mod's own event bus, or null when the mod has none. */
    public abstract IEventBus getEventBus();

    public void registerConfig(ModConfig.Type type, IConfigSpec configSpec) {
        String fileName = this.modId + "-" + type.extension() + ".toml";
        this.configs.add(new ModConfig(type, configSpec, this, fileName));
    }

    public <T extends IExtensionPoint> void registerExtensionPoint(Class<T> point, T extension) {
        this.extensionPoints.put(point, extension);
    }

    public <T extends IExtensionPoint> Optional<T> getCustomExtension(Class<T> point) {
        return Optional.ofNullable(point.cast(this.extensionPoints.get(point)));
    }

    /** Stand-in bookkeeping: every config registered through {@link #registerConfig}, in order. */
    public List<ModConfig> getConfigs() {
        return Collections.unmodifiableList(this.configs);
    }
}
