// Stand-in for Minecraft 1.21.1's RegistryAccess: plain bookkeeping, no game logic.
package net.minecraft.core;

import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key);

    default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        // Throws NoSuchElementException here; Minecraft throws IllegalStateException.
        return this.<E>registry(key).orElseThrow();
    }

    default <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
        return this.<T>registry(key).map(Registry::asLookup);
    }

    static Frozen fromRegistryOfRegistries(Registry<? extends Registry<?>> root) {
        return new Frozen() {
            public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
                return Optional.ofNullable((Registry<E>) root.get(key.location()));
            }

            public Stream<ResourceKey<? extends Registry<?>>> listRegistries() { return root.stream().map(Registry::key); }
        };
    }

    interface Frozen extends RegistryAccess {
    }
}
