// Stand-in for Minecraft 1.21.1's HolderLookup: plain bookkeeping, no game logic.
package net.minecraft.core;

import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> extends HolderGetter<T> {
    Stream<Holder.Reference<T>> listElements();

    interface RegistryLookup<T> extends HolderLookup<T> {
    }

    interface Provider {
        Stream<ResourceKey<? extends Registry<?>>> listRegistries();
        <T> Optional<RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key);

        default <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
            // Throws NoSuchElementException here; Minecraft throws IllegalStateException.
            return this.<T>lookup(key).orElseThrow();
        }
    }
}
