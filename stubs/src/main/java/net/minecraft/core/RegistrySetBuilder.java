// Stand-in for Minecraft 1.21.1's net.minecraft.core.RegistrySetBuilder: plain bookkeeping, no game logic.
package net.minecraft.core;

import com.mojang.logging.LogUtils;
import com.mojang.serialization.Lifecycle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import org.slf4j.Logger;

public class RegistrySetBuilder {

    private static final Logger LOGGER = LogUtils.getLogger();

    private final List<RegistryStub<?>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, Lifecycle lifecycle, RegistryBootstrap<T> bootstrap) {
        this.entries.add(new RegistryStub<>(key, lifecycle, bootstrap));
        return this;
    }

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        return add(key, Lifecycle.stable(), bootstrap);
    }

    public List<? extends ResourceKey<? extends Registry<?>>> getEntryKeys() {
        return this.entries.stream().map(RegistryStub::key).toList();
    }

    public HolderLookup.Provider build(RegistryAccess registryAccess) {
        return buildPatch(registryAccess).full();
    }

    public PatchedRegistries buildPatch(HolderLookup.Provider base) {
        Map<ResourceKey<? extends Registry<?>>, MappedRegistry<?>> built = new LinkedHashMap<>();
        for (RegistryStub<?> stub : this.entries) {
            built.put(stub.key(), stub.createRegistry());
        }
        Map<ResourceKey<? extends Registry<?>>, Registry<?>> extra = new LinkedHashMap<>();
        Resolver resolver = new Resolver(base, built, extra);
        for (RegistryStub<?> stub : this.entries) {
            stub.run(resolver, built.get(stub.key()));
        }
        for (MappedRegistry<?> registry : built.values()) {
            Set<?> unbound = registry.unboundKeys();
            if (!unbound.isEmpty()) {
                LOGGER.warn("Registry {} refers to elements that were never registered: {}", registry.key().location(), unbound);
            }
        }
        Map<ResourceKey<? extends Registry<?>>, Registry<?>> own = new LinkedHashMap<>(extra);
        own.putAll(built);
        RegistryAccess.Frozen full = new Layered(own, base);
        RegistryAccess.Frozen patches = new RegistryAccess.ImmutableRegistryAccess(List.copyOf(built.values())).freeze();
        return new PatchedRegistries(full, patches);
    }

    private record Layered(Map<ResourceKey<? extends Registry<?>>, Registry<?>> own, HolderLookup.Provider base) implements RegistryAccess.Frozen {

        @Override
        @SuppressWarnings("unchecked")
        public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> registryKey) {
            Registry<E> registry = (Registry<E>) this.own.get(registryKey);
            if (registry != null) {
                return Optional.of(registry);
            }
            if (this.base instanceof RegistryAccess access) {
                return access.registry(registryKey);
            }
            return Optional.ofNullable((Registry<E>) BuiltInRegistries.REGISTRY.get(registryKey.location()));
        }

        @Override
        public Stream<RegistryAccess.RegistryEntry<?>> registries() {
            Map<ResourceKey<? extends Registry<?>>, Registry<?>> all = new LinkedHashMap<>();
            Stream<Registry<?>> baseRegistries = this.base instanceof RegistryAccess access ? access.registries().map(RegistryAccess.RegistryEntry::value) : BuiltInRegistries.REGISTRY.stream().map(registry -> registry);
            baseRegistries.forEach(registry -> all.put(registry.key(), registry));
            all.putAll(this.own);
            return new RegistryAccess.ImmutableRegistryAccess(List.copyOf(all.values())).registries();
        }
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {

        void run(BootstrapContext<T> context);
    }

    public record PatchedRegistries(HolderLookup.Provider full, HolderLookup.Provider patches) {
    }

    private record RegistryStub<T>(ResourceKey<? extends Registry<T>> key, Lifecycle lifecycle, RegistryBootstrap<T> bootstrap) {

        MappedRegistry<T> createRegistry() {
            return new MappedRegistry<>(this.key, this.lifecycle);
        }

        @SuppressWarnings("unchecked")
        void run(Resolver resolver, MappedRegistry<?> target) {
            MappedRegistry<T> registry = (MappedRegistry<T>) target;
            this.bootstrap.run(new BootstrapContext<>() {

                @Override
                public Holder.Reference<T> register(ResourceKey<T> key, T value, Lifecycle lifecycle) {
                    return registry.register(key, value, new RegistrationInfo(lifecycle));
                }

                @Override
                public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey) {
                    return resolver.getter(registryKey);
                }
            });
        }
    }

    private record Resolver(HolderLookup.Provider base, Map<ResourceKey<? extends Registry<?>>, MappedRegistry<?>> built, Map<ResourceKey<? extends Registry<?>>, Registry<?>> extra) {

        @SuppressWarnings("unchecked")
        <S> HolderGetter<S> getter(ResourceKey<? extends Registry<? extends S>> registryKey) {
            Registry<S> registry = (Registry<S>) this.built.get(registryKey);
            if (registry == null && this.base instanceof RegistryAccess access) {
                registry = access.<S>registry(registryKey).orElse(null);
            }
            if (registry == null) {
                Optional<HolderLookup.RegistryLookup<S>> lookup = this.base.lookup(registryKey);
                if (lookup.isPresent()) {
                    return lookup.get();
                }
                registry = (Registry<S>) BuiltInRegistries.REGISTRY.get(registryKey.location());
            }
            if (registry == null) {
                registry = (Registry<S>) this.extra.computeIfAbsent(registryKey, k -> new MappedRegistry<>((ResourceKey<? extends Registry<S>>) registryKey, Lifecycle.stable()));
            }
            if (registry instanceof MappedRegistry<S> mapped) {
                return new HolderGetter<>() {

                    @Override
                    public Optional<Holder.Reference<S>> get(ResourceKey<S> key) {
                        return Optional.of(mapped.getOrCreateHolderOrThrow(key));
                    }

                    @Override
                    public Optional<HolderSet.Named<S>> get(TagKey<S> tagKey) {
                        return Optional.of(mapped.getOrCreateTag(tagKey));
                    }
                };
            }
            return registry.asLookup();
        }
    }
}
