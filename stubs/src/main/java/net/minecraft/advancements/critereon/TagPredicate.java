// Stand-in for Minecraft 1.21.1's TagPredicate: plain bookkeeping, no game logic.
package net.minecraft.advancements.critereon;

import net.minecraft.tags.TagKey;

public record TagPredicate<T>(TagKey<T> id, boolean expected) {
    public static <T> TagPredicate<T> is(TagKey<T> tag) { return new TagPredicate<>(tag, true); }
    public static <T> TagPredicate<T> isNot(TagKey<T> tag) { return new TagPredicate<>(tag, false); }
}
