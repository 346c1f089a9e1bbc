// Stand-in for NeoForge 21.1's net.neoforged.fml.ModContainer: plain bookkeeping, no game logic.
package net.neoforged.fml;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public abstract class ModContainer {
    private final String modId;
    protected ModContainer(String modId) { this.modId = modId; }
    public final String getModId() { return this.modId; }
    public abstract IEventBus getEventBus();
    /**
     * Empty body: the spec is ignored, whereas NeoForge registers it as a mod config.
     */
    public void registerConfig(ModConfig.Type type, IConfigSpec configSpec) {
    }
    private final java.util.Map<Class<?>, Object> extensionPoints = new java.util.HashMap<>();
    public <T extends IExtensionPoint> void registerExtensionPoint(Class<T> point, T extension) {
        extensionPoints.put(point, extension);
    }
    public <T extends IExtensionPoint> java.util.Optional<T> getCustomExtension(Class<T> point) {
        return java.util.Optional.ofNullable(point.cast(extensionPoints.get(point)));
    }
}
