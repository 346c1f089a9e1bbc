// Stand-in for Minecraft 1.21.1's HolderSet: plain bookkeeping, no game logic.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    boolean contains(Holder<T> holder);
    Optional<TagKey<T>> unwrapKey();

    @SafeVarargs
    static <T> Direct<T> direct(Holder<T>... contents) { return new Direct<>(List.of(contents)); }

    abstract class ListBacked<T> implements HolderSet<T> {
        /**
         * Starts empty, so an unbound Named set iterates as empty here, while Minecraft throws
         * until the tag is bound.
         */
        protected List<Holder<T>> contents = List.of();

        public Iterator<Holder<T>> iterator() { return contents.iterator(); }
        public boolean contains(Holder<T> holder) { return contents.contains(holder); }
        public Optional<TagKey<T>> unwrapKey() { return Optional.empty(); }
    }

    final class Direct<T> extends ListBacked<T> {
        Direct(List<Holder<T>> contents) { this.contents = contents; }
    }

    class Named<T> extends ListBacked<T> {
        private final TagKey<T> key;

        Named(TagKey<T> key) { this.key = key; }
        void bind(List<Holder<T>> contents) { this.contents = List.copyOf(contents); }
        public TagKey<T> key() { return key; }
        public boolean contains(Holder<T> holder) { return holder.is(key) || super.contains(holder); }
        public Optional<TagKey<T>> unwrapKey() { return Optional.of(key); }
    }
}
