// Stand-in for Minecraft 1.21.1's net.minecraft.advancements.critereon.DamageSourcePredicate: plain bookkeeping, no game logic.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.world.damagesource.DamageType;

public record DamageSourcePredicate(List<TagPredicate<DamageType>> tags, Optional<EntityPredicate> directEntity, Optional<EntityPredicate> sourceEntity, Optional<Boolean> isDirect) {

    public static class Builder {

        private final List<TagPredicate<DamageType>> tags = new ArrayList<>();

        private Optional<EntityPredicate> directEntity = Optional.empty();

        private Optional<EntityPredicate> sourceEntity = Optional.empty();

        private Optional<Boolean> isDirect = Optional.empty();

        public static Builder damageType() {
            return new Builder();
        }

        public Builder tag(TagPredicate<DamageType> tag) {
            this.tags.add(tag);
            return this;
        }

        public Builder direct(EntityPredicate.Builder directEntity) {
            this.directEntity = Optional.of(directEntity.build());
            return this;
        }

        public Builder source(EntityPredicate.Builder sourceEntity) {
            this.sourceEntity = Optional.of(sourceEntity.build());
            return this;
        }

        public Builder isDirect(boolean isDirect) {
            this.isDirect = Optional.of(isDirect);
            return this;
        }

        public DamageSourcePredicate build() {
            return new DamageSourcePredicate(List.copyOf(this.tags), this.directEntity, this.sourceEntity, this.isDirect);
        }
    }
}
