// Stand-in for Minecraft 1.21.1's net.minecraft.core.MappedRegistry: plain bookkeeping, no game logic.
package net.minecraft.core;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Lifecycle;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import org.jetbrains.annotations.Nullable;

public class MappedRegistry<T> implements WritableRegistry<T> {

    private final ResourceKey<? extends Registry<T>> key;

    private final Lifecycle lifecycle;

    private final List<Holder.Reference<T>> byId = new ArrayList<>();

    private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();

    private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();

    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

    private final Map<T, Integer> toId = new IdentityHashMap<>();

    private final Map<ResourceKey<T>, Holder.Reference<T>> pending = new LinkedHashMap<>();

    private final Map<T, Holder.Reference<T>> unregisteredIntrusiveHolders = new IdentityHashMap<>();

    private final Map<TagKey<T>, HolderSet.Named<T>> tags = new LinkedHashMap<>();

    private final HolderLookup.RegistryLookup<T> lookup = new Lookup();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key, Lifecycle lifecycle) {
        this(key, lifecycle, false);
    }

    public MappedRegistry(ResourceKey<? extends Registry<T>> key, Lifecycle lifecycle, boolean hasIntrusiveHolders) {
        this.key = key;
        this.lifecycle = lifecycle;
    }

    @Override
    public ResourceKey<? extends Registry<T>> key() {
        return this.key;
    }

    public Lifecycle registryLifecycle() {
        return this.lifecycle;
    }

    @Override
    public synchronized Holder.Reference<T> register(ResourceKey<T> key, T value, RegistrationInfo registrationInfo) {
        if (this.byKey.containsKey(key)) {
            throw new IllegalStateException("Adding duplicate key '" + key + "' to registry " + this.key);
        }
        if (this.byValue.containsKey(value)) {
            throw new IllegalStateException("Adding duplicate value '" + value + "' to registry " + this.key);
        }
        Holder.Reference<T> reference = this.unregisteredIntrusiveHolders.remove(value);
        Holder.Reference<T> placeholder = this.pending.remove(key);
        if (reference == null) {
            reference = placeholder != null ? placeholder : Holder.Reference.createStandAlone(this.lookup, key);
        }
        reference.bindKey(key);
        reference.bindValue(value);
        this.toId.put(value, this.byId.size());
        this.byId.add(reference);
        this.byKey.put(key, reference);
        this.byLocation.put(key.location(), reference);
        this.byValue.put(value, reference);
        return reference;
    }

    public synchronized Holder.Reference<T> getOrCreateHolderOrThrow(ResourceKey<T> key) {
        Holder.Reference<T> reference = this.byKey.get(key);
        if (reference != null) {
            return reference;
        }
        return this.pending.computeIfAbsent(key, k -> Holder.Reference.createStandAlone(this.lookup, k));
    }

    public synchronized Set<ResourceKey<T>> unboundKeys() {
        return Set.copyOf(this.pending.keySet());
    }

    @Override
    public synchronized Holder.Reference<T> createIntrusiveHolder(T value) {
        return this.unregisteredIntrusiveHolders.computeIfAbsent(value, v -> Holder.Reference.createIntrusive(this.lookup, v));
    }

    @Override
    public boolean isEmpty() {
        return this.byKey.isEmpty();
    }

    @Override
    @Nullable
    public ResourceLocation getKey(T value) {
        Holder.Reference<T> reference = this.byValue.get(value);
        return reference != null ? reference.key().location() : null;
    }

    @Override
    public Optional<ResourceKey<T>> getResourceKey(T value) {
        return Optional.ofNullable(this.byValue.get(value)).map(Holder.Reference::key);
    }

    @Override
    public int getId(@Nullable T value) {
        Integer id = this.toId.get(value);
        return id != null ? id : -1;
    }

    @Override
    @Nullable
    public T byId(int id) {
        return id >= 0 && id < this.byId.size() ? this.byId.get(id).value() : null;
    }

    @Override
    public int size() {
        return this.byKey.size();
    }

    @Override
    @Nullable
    public T get(@Nullable ResourceKey<T> key) {
        Holder.Reference<T> reference = this.byKey.get(key);
        return reference != null ? reference.value() : null;
    }

    @Override
    @Nullable
    public T get(@Nullable ResourceLocation name) {
        Holder.Reference<T> reference = this.byLocation.get(name);
        return reference != null ? reference.value() : null;
    }

    @Override
    public Set<ResourceLocation> keySet() {
        return Set.copyOf(this.byLocation.keySet());
    }

    @Override
    public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
        Set<Map.Entry<ResourceKey<T>, T>> entries = new LinkedHashSet<>();
        this.byKey.forEach((k, v) -> entries.add(new AbstractMap.SimpleImmutableEntry<>(k, v.value())));
        return entries;
    }

    @Override
    public Set<ResourceKey<T>> registryKeySet() {
        return Set.copyOf(this.byKey.keySet());
    }

    @Override
    public boolean containsKey(ResourceLocation name) {
        return this.byLocation.containsKey(name);
    }

    @Override
    public boolean containsKey(ResourceKey<T> key) {
        return this.byKey.containsKey(key);
    }

    @Override
    public Iterator<T> iterator() {
        return stream().iterator();
    }

    @Override
    public Optional<Holder.Reference<T>> getHolder(int id) {
        return id >= 0 && id < this.byId.size() ? Optional.of(this.byId.get(id)) : Optional.empty();
    }

    @Override
    public Optional<Holder.Reference<T>> getHolder(ResourceLocation location) {
        return Optional.ofNullable(this.byLocation.get(location));
    }

    @Override
    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) {
        return Optional.ofNullable(this.byKey.get(key));
    }

    @Override
    public Holder<T> wrapAsHolder(T value) {
        Holder.Reference<T> reference = this.byValue.get(value);
        return reference != null ? reference : Holder.direct(value);
    }

    @Override
    public Stream<Holder.Reference<T>> holders() {
        return List.copyOf(this.byId).stream();
    }

    @Override
    public Optional<Holder.Reference<T>> getRandom(RandomSource random) {
        return this.byId.isEmpty() ? Optional.empty() : Optional.of(this.byId.get(random.nextInt(this.byId.size())));
    }

    @Override
    public synchronized Optional<HolderSet.Named<T>> getTag(TagKey<T> key) {
        return Optional.ofNullable(this.tags.get(key));
    }

    @Override
    public synchronized HolderSet.Named<T> getOrCreateTag(TagKey<T> key) {
        return this.tags.computeIfAbsent(key, k -> new HolderSet.Named<>(this.lookup, k));
    }

    @Override
    public synchronized Stream<Pair<TagKey<T>, HolderSet.Named<T>>> getTags() {
        return this.tags.entrySet().stream().map(e -> Pair.of(e.getKey(), e.getValue())).toList().stream();
    }

    @Override
    public synchronized Stream<TagKey<T>> getTagNames() {
        return List.copyOf(this.tags.keySet()).stream();
    }

    @Override
    public synchronized void bindTags(Map<TagKey<T>, List<Holder<T>>> newTags) {
        newTags.forEach((tag, contents) -> getOrCreateTag(tag).bind(contents));
        refreshHolderTags();
    }

    @Override
    public synchronized void resetTags() {
        this.tags.values().forEach(set -> set.bind(List.of()));
        refreshHolderTags();
    }

    private void refreshHolderTags() {
        Map<Holder.Reference<T>, Set<TagKey<T>>> perHolder = new IdentityHashMap<>();
        for (HolderSet.Named<T> set : this.tags.values()) {
            for (Holder<T> holder : set) {
                Holder.Reference<T> reference = holder.unwrapKey().map(this.byKey::get).orElse(null);
                if (reference == null && holder.kind() == Holder.Kind.DIRECT) {
                    reference = this.byValue.get(holder.value());
                }
                if (reference != null) {
                    perHolder.computeIfAbsent(reference, r -> new HashSet<>()).add(set.key());
                }
            }
        }
        for (Holder.Reference<T> reference : this.byId) {
            reference.bindTags(perHolder.getOrDefault(reference, Set.of()));
        }
    }

    @Override
    public Registry<T> freeze() {
        return this;
    }

    @Override
    public HolderOwner<T> holderOwner() {
        return this.lookup;
    }

    @Override
    public HolderLookup.RegistryLookup<T> asLookup() {
        return this.lookup;
    }

    @Override
    public String toString() {
        return "Registry[" + this.key + " (" + this.lifecycle + ")]";
    }

    private final class Lookup implements HolderLookup.RegistryLookup<T> {

        @Override
        public ResourceKey<? extends Registry<? extends T>> key() {
            return MappedRegistry.this.key;
        }

        @Override
        public Lifecycle registryLifecycle() {
            return MappedRegistry.this.lifecycle;
        }

        @Override
        public Optional<Holder.Reference<T>> get(ResourceKey<T> key) {
            return getHolder(key);
        }

        @Override
        public Optional<HolderSet.Named<T>> get(TagKey<T> tagKey) {
            return Optional.of(getOrCreateTag(tagKey));
        }

        @Override
        public Stream<Holder.Reference<T>> listElements() {
            return holders();
        }

        @Override
        public Stream<HolderSet.Named<T>> listTags() {
            return getTags().map(Pair::getSecond);
        }

        @Override
        public String toString() {
            return "RegistryLookup[" + MappedRegistry.this.key + "]";
        }
    }
}
