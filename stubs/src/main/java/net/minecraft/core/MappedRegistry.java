// Stand-in for Minecraft 1.21.1's MappedRegistry: plain bookkeeping, no game logic.
package net.minecraft.core;

import com.mojang.serialization.Lifecycle;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();
    private final Map<ResourceKey<T>, Holder.Reference<T>> pending = new HashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, HolderSet.Named<T>> tags = new LinkedHashMap<>();

    /**
     * The lifecycle argument is ignored, and the registry never freezes here.
     */
    public MappedRegistry(ResourceKey<? extends Registry<T>> key, Lifecycle lifecycle) { this.key = key; }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    public Optional<ResourceKey<T>> getResourceKey(T value) { return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key); }
    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) { return Optional.ofNullable(byKey.get(key)); }
    public Stream<Holder.Reference<T>> holders() { return List.copyOf(byKey.values()).stream(); }
    public Optional<HolderSet.Named<T>> getTag(TagKey<T> tag) { return Optional.ofNullable(tags.get(tag)); }
    public HolderSet.Named<T> getOrCreateTag(TagKey<T> tag) { return tags.computeIfAbsent(tag, HolderSet.Named::new); }
    public HolderLookup.RegistryLookup<T> asLookup() { return lookup(false); }
    public HolderGetter<T> createRegistrationLookup() { return lookup(true); }

    /**
     * Registering a key or value twice silently overwrites here, while Minecraft's MappedRegistry
     * throws on a duplicate key or value.
     */
    public Holder.Reference<T> register(ResourceKey<T> key, T value) {
        Holder.Reference<T> holder = pending.containsKey(key) ? pending.remove(key) : new Holder.Reference<>(key);
        holder.bindValue(value);
        byKey.put(key, holder);
        byValue.put(value, holder);
        return holder;
    }

    public void bindTags(Map<TagKey<T>, List<Holder<T>>> newTags) {
        newTags.forEach((tag, holders) -> getOrCreateTag(tag).bind(holders));
        byKey.values().forEach(holder -> holder.bindTags(tags.values().stream().filter(set -> set.contents.contains(holder)).map(HolderSet.Named::key).toList()));
    }

    private HolderLookup.RegistryLookup<T> lookup(boolean create) {
        return new HolderLookup.RegistryLookup<>() {
            public Optional<Holder.Reference<T>> get(ResourceKey<T> key) {
                return create && !byKey.containsKey(key) ? Optional.of(pending.computeIfAbsent(key, Holder.Reference::new)) : getHolder(key);
            }

            public Optional<HolderSet.Named<T>> get(TagKey<T> tag) { return Optional.of(getOrCreateTag(tag)); }
            public Stream<Holder.Reference<T>> listElements() { return holders(); }
        };
    }
}
