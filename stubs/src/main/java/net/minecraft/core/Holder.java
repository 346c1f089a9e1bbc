// Stand-in for Minecraft 1.21.1's Holder: plain bookkeeping, no game logic.
package net.minecraft.core;

import java.util.Collection;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();
    default boolean is(ResourceKey<T> key) { return unwrapKey().orElse(null) == key; }
    default boolean is(TagKey<T> tag) { return tags().anyMatch(tag::equals); }
    default Stream<TagKey<T>> tags() { return Stream.empty(); }
    default Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
    default Kind kind() { return unwrapKey().isPresent() ? Kind.REFERENCE : Kind.DIRECT; }

    enum Kind { REFERENCE, DIRECT }

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private T value;
        /**
         * Starts as an empty set, so tags() on a reference whose tags were never bound gives no
         * tags here, while Minecraft's Reference throws until its tags are bound.
         */
        private Set<TagKey<T>> tags = Set.of();

        protected Reference(ResourceKey<T> key) { this.key = key; }
        public ResourceKey<T> key() { return key; }
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
        public Stream<TagKey<T>> tags() { return tags.stream(); }
        void bindValue(T value) { this.value = value; }
        void bindTags(Collection<TagKey<T>> tags) { this.tags = Set.copyOf(tags); }

        public T value() {
            if (value == null) {
                throw new IllegalStateException("Unbound " + key);
            }
            return value;
        }

        public boolean equals(Object o) { return o instanceof Holder<?> h && h.unwrapKey().orElse(null) == key; }
        public int hashCode() { return key.hashCode(); }
    }
}
