// Stand-in for Minecraft 1.21.1's net.minecraft.core.Holder: plain bookkeeping, no game logic.
package net.minecraft.core;

import com.mojang.datafixers.util.Either;
import java.util.Collection;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import org.jetbrains.annotations.Nullable;

public interface Holder<T> {

    T value();

    default boolean isBound() {
        return true;
    }

    default boolean is(ResourceLocation location) {
        return unwrapKey().map(key -> key.location().equals(location)).orElse(false);
    }

    default boolean is(ResourceKey<T> resourceKey) {
        return unwrapKey().map(key -> key == resourceKey).orElse(false);
    }

    default boolean is(Predicate<ResourceKey<T>> predicate) {
        return unwrapKey().map(predicate::test).orElse(false);
    }

    default boolean is(TagKey<T> tagKey) {
        return false;
    }

    default boolean is(Holder<T> holder) {
        return this.equals(holder) || holder.equals(this);
    }

    default Stream<TagKey<T>> tags() {
        return Stream.empty();
    }

    default Either<ResourceKey<T>, T> unwrap() {
        Optional<ResourceKey<T>> key = unwrapKey();
        return key.isPresent() ? Either.left(key.get()) : Either.right(value());
    }

    default Optional<ResourceKey<T>> unwrapKey() {
        return Optional.empty();
    }

    default Kind kind() {
        return unwrapKey().isPresent() ? Kind.REFERENCE : Kind.DIRECT;
    }

    default boolean canSerializeIn(HolderOwner<T> owner) {
        return true;
    }

    static <T> Holder<T> direct(T value) {
        return new Direct<>(value);
    }

    enum Kind {

        REFERENCE, DIRECT
    }

    record Direct<T>(T value) implements Holder<T> {

        @Override
        public Kind kind() {
            return Kind.DIRECT;
        }

        @Override
        public boolean is(Holder<T> holder) {
            return this.value == holder.value();
        }

        @Override
        public String toString() {
            return "Direct{" + this.value + "}";
        }
    }

    class Reference<T> implements Holder<T> {

        private final HolderOwner<T> owner;

        private Set<TagKey<T>> tags = Set.of();

        @Nullable
        private ResourceKey<T> key;

        @Nullable
        private T value;

        protected Reference(HolderOwner<T> owner, @Nullable ResourceKey<T> key, @Nullable T value) {
            this.owner = owner;
            this.key = key;
            this.value = value;
        }

        public static <T> Reference<T> createStandAlone(HolderOwner<T> owner, ResourceKey<T> key) {
            return new Reference<>(owner, key, null);
        }

        @Deprecated
        public static <T> Reference<T> createIntrusive(HolderOwner<T> owner, @Nullable T value) {
            return new Reference<>(owner, null, value);
        }

        public ResourceKey<T> key() {
            if (this.key == null) {
                throw new IllegalStateException("Trying to access unbound value '" + this.value + "' from registry " + this.owner);
            }
            return this.key;
        }

        @Override
        public T value() {
            if (this.value == null) {
                throw new IllegalStateException("Trying to access unbound value '" + this.key + "' from registry " + this.owner);
            }
            return this.value;
        }

        @Override
        public boolean is(ResourceLocation location) {
            return this.key != null && this.key.location().equals(location);
        }

        @Override
        public boolean is(ResourceKey<T> resourceKey) {
            return this.key == resourceKey;
        }

        @Override
        public boolean is(TagKey<T> tagKey) {
            return this.tags.contains(tagKey);
        }

        @Override
        public boolean is(Predicate<ResourceKey<T>> predicate) {
            return this.key != null && predicate.test(this.key);
        }

        @Override
        public boolean canSerializeIn(HolderOwner<T> owner) {
            return this.owner.canSerializeIn(owner);
        }

        @Override
        public Either<ResourceKey<T>, T> unwrap() {
            return Either.left(key());
        }

        @Override
        public Optional<ResourceKey<T>> unwrapKey() {
            return Optional.ofNullable(this.key);
        }

        @Override
        public Kind kind() {
            return Kind.REFERENCE;
        }

        @Override
        public boolean isBound() {
            return this.key != null && this.value != null;
        }

        @Override
        public Stream<TagKey<T>> tags() {
            return this.tags.stream();
        }

        public void bindKey(ResourceKey<T> key) {
            if (this.key != null && key != this.key) {
                throw new IllegalStateException("Can't change holder key: existing=" + this.key + ", new=" + key);
            }
            this.key = key;
        }

        public void bindValue(T value) {
            this.value = value;
        }

        public void bindTags(Collection<TagKey<T>> tags) {
            this.tags = Set.copyOf(tags);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (this.key == null || !(o instanceof Holder<?> other) || other.kind() != Kind.REFERENCE) {
                return false;
            }
            return other.unwrapKey().map(k -> k == this.key).orElse(false);
        }

        @Override
        public int hashCode() {
            return this.key != null ? this.key.hashCode() : System.identityHashCode(this);
        }

        @Override
        public String toString() {
            return "Reference{" + this.key + "=" + this.value + "}";
        }
    }
}
