// Stand-in for Minecraft 1.21.1's net.minecraft.core.Registry: plain bookkeeping, no game logic.
package net.minecraft.core;

import com.mojang.datafixers.util.Pair;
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

public interface Registry<T> extends IdMap<T> {

    ResourceKey<? extends Registry<T>> key();

    @Nullable
    ResourceLocation getKey(T value);

    Optional<ResourceKey<T>> getResourceKey(T value);

    @Nullable
    T get(@Nullable ResourceKey<T> key);

    @Nullable
    T get(@Nullable ResourceLocation name);

    default Optional<T> getOptional(@Nullable ResourceLocation name) {
        return Optional.ofNullable(get(name));
    }

    default Optional<T> getOptional(@Nullable ResourceKey<T> key) {
        return Optional.ofNullable(get(key));
    }

    default T getOrThrow(ResourceKey<T> key) {
        T value = get(key);
        if (value == null) {
            throw new IllegalStateException("Missing key in " + key() + ": " + key);
        }
        return value;
    }

    Set<ResourceLocation> keySet();

    Set<Map.Entry<ResourceKey<T>, T>> entrySet();

    Set<ResourceKey<T>> registryKeySet();

    boolean containsKey(ResourceLocation name);

    boolean containsKey(ResourceKey<T> key);

    default Stream<T> stream() {
        return holders().map(Holder.Reference::value);
    }

    Optional<Holder.Reference<T>> getHolder(int id);

    Optional<Holder.Reference<T>> getHolder(ResourceLocation location);

    Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);

    default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
        return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + key() + ": " + key));
    }

    Holder<T> wrapAsHolder(T value);

    Stream<Holder.Reference<T>> holders();

    Optional<Holder.Reference<T>> getRandom(RandomSource random);

    Optional<HolderSet.Named<T>> getTag(TagKey<T> key);

    HolderSet.Named<T> getOrCreateTag(TagKey<T> key);

    Stream<Pair<TagKey<T>, HolderSet.Named<T>>> getTags();

    Stream<TagKey<T>> getTagNames();

    void bindTags(Map<TagKey<T>, List<Holder<T>>> tags);

    void resetTags();

    Registry<T> freeze();

    Holder.Reference<T> createIntrusiveHolder(T value);

    HolderOwner<T> holderOwner();

    HolderLookup.RegistryLookup<T> asLookup();

    static <T> T register(Registry<? super T> registry, String name, T value) {
        return register(registry, ResourceLocation.withDefaultNamespace(name), value);
    }

    @SuppressWarnings("unchecked")
    static <V, T extends V> T register(Registry<V> registry, ResourceLocation name, T value) {
        return register(registry, ResourceKey.create(registry.key(), name), value);
    }

    static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        ((WritableRegistry<V>) registry).register(key, value, RegistrationInfo.BUILT_IN);
        return value;
    }

    static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceKey<T> key, T value) {
        return ((WritableRegistry<T>) registry).register(key, value, RegistrationInfo.BUILT_IN);
    }

    static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation name, T value) {
        return registerForHolder(registry, ResourceKey.create(registry.key(), name), value);
    }
}
