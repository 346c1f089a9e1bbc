// Stand-in for Minecraft 1.21.1's net.minecraft.core.RegistryAccess: plain bookkeeping, no game logic.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {

    Frozen EMPTY = new ImmutableRegistryAccess(List.of()).freeze();

    <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> registryKey);

    default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> registryKey) {
        return this.<E>registry(registryKey).orElseThrow(() -> new IllegalStateException("Missing registry: " + registryKey));
    }

    Stream<RegistryEntry<?>> registries();

    @Override
    default <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
        return this.<T>registry(registryKey).map(Registry::asLookup);
    }

    @Override
    default Stream<ResourceKey<? extends Registry<?>>> listRegistries() {
        return registries().map(RegistryEntry::key);
    }

    default Frozen freeze() {
        RegistryAccess self = this;
        return new Frozen() {

            @Override
            public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> registryKey) {
                return self.registry(registryKey);
            }

            @Override
            public Stream<RegistryEntry<?>> registries() {
                return self.registries();
            }
        };
    }

    static Frozen fromRegistryOfRegistries(Registry<? extends Registry<?>> registryOfRegistries) {
        return new Frozen() {

            @Override
            @SuppressWarnings("unchecked")
            public <T> Optional<Registry<T>> registry(ResourceKey<? extends Registry<? extends T>> registryKey) {
                Registry<Registry<T>> registry = (Registry<Registry<T>>) registryOfRegistries;
                return registry.getOptional((ResourceKey<Registry<T>>) registryKey);
            }

            @Override
            public Stream<RegistryEntry<?>> registries() {
                return registryOfRegistries.stream().map(RegistryEntry::fromUntyped);
            }
        };
    }

    interface Frozen extends RegistryAccess {

        @Override
        default Frozen freeze() {
            return this;
        }
    }

    record RegistryEntry<T>(ResourceKey<? extends Registry<T>> key, Registry<T> value) {

        @SuppressWarnings("unchecked")
        private static <T> RegistryEntry<T> fromUntyped(Registry<?> registry) {
            Registry<T> typed = (Registry<T>) registry;
            return new RegistryEntry<>(typed.key(), typed);
        }
    }

    class ImmutableRegistryAccess implements RegistryAccess {

        private final Map<ResourceKey<? extends Registry<?>>, Registry<?>> registries = new LinkedHashMap<>();

        public ImmutableRegistryAccess(List<? extends Registry<?>> registries) {
            for (Registry<?> registry : registries) {
                this.registries.put(registry.key(), registry);
            }
        }

        public ImmutableRegistryAccess(Stream<RegistryEntry<?>> entries) {
            this(entries.<Registry<?>>map(RegistryEntry::value).toList());
        }

        @Override
        @SuppressWarnings("unchecked")
        public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> registryKey) {
            return Optional.ofNullable((Registry<E>) this.registries.get(registryKey));
        }

        @Override
        public Stream<RegistryEntry<?>> registries() {
            List<RegistryEntry<?>> entries = new ArrayList<>();
            for (Registry<?> registry : this.registries.values()) {
                entries.add(RegistryEntry.fromUntyped(registry));
            }
            return entries.stream();
        }

        @Override
        public Frozen freeze() {
            ImmutableRegistryAccess self = this;
            return new Frozen() {

                @Override
                public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> registryKey) {
                    return self.registry(registryKey);
                }

                @Override
                public Stream<RegistryEntry<?>> registries() {
                    return self.registries();
                }
            };
        }
    }
}
