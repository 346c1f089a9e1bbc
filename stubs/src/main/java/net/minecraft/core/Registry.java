// Stand-in for Minecraft 1.21.1's Registry: plain bookkeeping, no game logic.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();
    Optional<ResourceKey<T>> getResourceKey(T value);
    Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);
    Stream<Holder.Reference<T>> holders();
    Optional<HolderSet.Named<T>> getTag(TagKey<T> tag);
    HolderSet.Named<T> getOrCreateTag(TagKey<T> tag);
    void bindTags(Map<TagKey<T>, List<Holder<T>>> tags);
    HolderLookup.RegistryLookup<T> asLookup();

    default ResourceLocation getKey(T value) { return getResourceKey(value).map(ResourceKey::location).orElse(null); }
    default T get(ResourceLocation id) { return getHolder(ResourceKey.create(key(), id)).map(Holder::value).orElse(null); }
    default Set<ResourceLocation> keySet() { return holders().map(h -> h.key().location()).collect(Collectors.toSet()); }
    default Stream<T> stream() { return holders().map(Holder::value); }
    default Iterator<T> iterator() { return stream().iterator(); }

    default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
        return getHolder(key).orElseThrow();
    }

    /**
     * An unregistered value throws here, while Minecraft's MappedRegistry wraps it as a direct
     * holder.
     */
    default Holder<T> wrapAsHolder(T value) { return getHolderOrThrow(getResourceKey(value).orElseThrow()); }

    static <T> T register(Registry<? super T> registry, String name, T value) {
        return register(registry, ResourceLocation.withDefaultNamespace(name), value);
    }

    static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        registerForHolder(registry, id, value);
        return value;
    }

    static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
        return ((MappedRegistry<T>) registry).register(ResourceKey.create(registry.key(), id), value);
    }
}
