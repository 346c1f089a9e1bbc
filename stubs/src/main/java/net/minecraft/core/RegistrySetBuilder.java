// Stand-in for Minecraft 1.21.1's RegistrySetBuilder: plain bookkeeping, no game logic.
package net.minecraft.core;

import com.mojang.serialization.Lifecycle;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final Map<ResourceKey<? extends Registry<?>>, RegistryBootstrap<?>> entries = new LinkedHashMap<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.put(key, bootstrap);
        return this;
    }

    public HolderLookup.Provider build(RegistryAccess registryAccess) { return buildPatch(registryAccess).full(); }

    public PatchedRegistries buildPatch(HolderLookup.Provider base) {
        Map<ResourceKey<?>, MappedRegistry> built = new LinkedHashMap<>();
        entries.keySet().forEach(key -> built.put(key, new MappedRegistry(key, Lifecycle.stable())));
        Layered full = new Layered(built, base instanceof RegistryAccess access ? access : RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY));
        entries.forEach((key, bootstrap) -> bootstrap.run(new BootstrapContext() {
            public Holder.Reference register(ResourceKey id, Object value) { return built.get(key).register(id, value); }
            public HolderGetter lookup(ResourceKey registry) { return ((MappedRegistry) full.registryOrThrow(registry)).createRegistrationLookup(); }
        }));
        // There is no check here that every element looked up during bootstrap was registered,
        // while Minecraft's builder throws on such unbound references.
        return new PatchedRegistries(full, new Layered(built, null));
    }

    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }

    public record PatchedRegistries(HolderLookup.Provider full, HolderLookup.Provider patches) {
    }

    private record Layered(Map<ResourceKey<?>, MappedRegistry> own, RegistryAccess parent) implements RegistryAccess.Frozen {
        public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
            return own.containsKey(key) || parent == null ? Optional.ofNullable(own.get(key)) : parent.registry(key);
        }

        public Stream<ResourceKey<? extends Registry<?>>> listRegistries() { return own.values().stream().map(Registry::key); }
    }
}
