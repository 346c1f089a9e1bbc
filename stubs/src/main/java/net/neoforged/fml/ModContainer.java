// Stand-in for NeoForge 21.1's net.neoforged.fml.ModContainer: plain bookkeeping, no game logic.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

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

    public abstract IEventBus getEventBus();

    public void registerConfig(ModConfig.Type type, IConfigSpec configSpec) {
        String fileName = this.modId + "-" + type.extension() + ".toml";
        this.configs.add(new ModConfig(type, configSpec, this, fileName));
    }

    public <T extends IExtensionPoint> void registerExtensionPoint(Class<T> point, T extension) {
        this.extensionPoints.put(point, extension);
    }
}
