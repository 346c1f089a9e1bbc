// Stand-in for Minecraft 1.21.1's net.minecraft.advancements.critereon.EntityPredicate: plain bookkeeping, no game logic.
package net.minecraft.advancements.critereon;

import java.util.Optional;

public record EntityPredicate(Optional<EntityTypePredicate> entityType, Optional<LocationPredicate> location, Optional<EntityFlagsPredicate> flags) {

    public static class Builder {

        private Optional<EntityTypePredicate> entityType = Optional.empty();

        private Optional<LocationPredicate> location = Optional.empty();

        private Optional<EntityFlagsPredicate> flags = Optional.empty();

        public static Builder entity() {
            return new Builder();
        }

        public Builder entityType(EntityTypePredicate entityType) {
            this.entityType = Optional.of(entityType);
            return this;
        }

        public Builder flags(EntityFlagsPredicate.Builder flags) {
            this.flags = Optional.of(flags.build());
            return this;
        }

        public EntityPredicate build() {
            return new EntityPredicate(this.entityType, this.location, this.flags);
        }
    }
}
