// Stand-in for Minecraft 1.21.1's EntityFlagsPredicate: plain bookkeeping, no game logic.
package net.minecraft.advancements.critereon;

import java.util.Optional;

/**
 * Only on-ground here; the real record holds more flags.
 */
public record EntityFlagsPredicate(Optional<Boolean> isOnGround) {
    public static class Builder {
        private Boolean isOnGround;

        public static Builder flags() { return new Builder(); }

        public Builder setOnGround(Boolean onGround) {
            isOnGround = onGround;
            return this;
        }

        public EntityFlagsPredicate build() { return new EntityFlagsPredicate(Optional.ofNullable(isOnGround)); }
    }
}
