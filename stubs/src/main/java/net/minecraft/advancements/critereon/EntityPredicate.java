// Stand-in for Minecraft 1.21.1's EntityPredicate: plain bookkeeping, no game logic.
package net.minecraft.advancements.critereon;

import java.util.Optional;

/**
 * Only type and flags here; the real record holds many more conditions.
 */
public record EntityPredicate(Optional<EntityTypePredicate> type, Optional<EntityFlagsPredicate> flags) {
    public static class Builder {
        private EntityTypePredicate entityType;
        private EntityFlagsPredicate flags;

        public static Builder entity() { return new Builder(); }

        public Builder entityType(EntityTypePredicate entityType) {
            this.entityType = entityType;
            return this;
        }

        public Builder flags(EntityFlagsPredicate.Builder flags) {
            this.flags = flags.build();
            return this;
        }

        public EntityPredicate build() { return new EntityPredicate(Optional.ofNullable(entityType), Optional.ofNullable(flags)); }
    }
}
