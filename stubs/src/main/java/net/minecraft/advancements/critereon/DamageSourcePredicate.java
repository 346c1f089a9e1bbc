// Stand-in for Minecraft 1.21.1's DamageSourcePredicate: plain bookkeeping, no game logic.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.world.damagesource.DamageType;

/**
 * Keeps only tags and directness; the real record also has direct- and source-entity predicates.
 */
public record DamageSourcePredicate(List<TagPredicate<DamageType>> tags, Optional<Boolean> isDirect) {
    public static class Builder {
        private final List<TagPredicate<DamageType>> tags = new ArrayList<>();
        private Boolean isDirect;

        public static Builder damageType() { return new Builder(); }

        public Builder tag(TagPredicate<DamageType> tag) {
            tags.add(tag);
            return this;
        }

        public Builder isDirect(boolean isDirect) {
            this.isDirect = isDirect;
            return this;
        }

        public DamageSourcePredicate build() { return new DamageSourcePredicate(tags, Optional.ofNullable(isDirect)); }
    }
}
