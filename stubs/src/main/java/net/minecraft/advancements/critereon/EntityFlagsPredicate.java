// Stand-in for Minecraft 1.21.1's net.minecraft.advancements.critereon.EntityFlagsPredicate: plain bookkeeping, no game logic.
package net.minecraft.advancements.critereon;

import java.util.Optional;

public record EntityFlagsPredicate(Optional<Boolean> isOnGround, Optional<Boolean> isOnFire, Optional<Boolean> isCrouching, Optional<Boolean> isSprinting, Optional<Boolean> isSwimming, Optional<Boolean> isFlying, Optional<Boolean> isBaby) {

    public static class Builder {

        private Optional<Boolean> isOnGround = Optional.empty();

        private Optional<Boolean> isOnFire = Optional.empty();

        private Optional<Boolean> isCrouching = Optional.empty();

        private Optional<Boolean> isSprinting = Optional.empty();

        private Optional<Boolean> isSwimming = Optional.empty();

        private Optional<Boolean> isFlying = Optional.empty();

        private Optional<Boolean> isBaby = Optional.empty();

        public static Builder flags() {
            return new Builder();
        }

        public Builder setOnGround(Boolean onGround) {
            this.isOnGround = Optional.of(onGround);
            return this;
        }

        public Builder setSprinting(Boolean sprinting) {
            this.isSprinting = Optional.of(sprinting);
            return this;
        }

        public Builder setSwimming(Boolean swimming) {
            this.isSwimming = Optional.of(swimming);
            return this;
        }

        public EntityFlagsPredicate build() {
            return new EntityFlagsPredicate(this.isOnGround, this.isOnFire, this.isCrouching, this.isSprinting, this.isSwimming, this.isFlying, this.isBaby);
        }
    }
}
