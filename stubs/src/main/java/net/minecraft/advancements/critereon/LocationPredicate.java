// Stand-in for Minecraft 1.21.1's LocationPredicate: plain bookkeeping, no game logic.
package net.minecraft.advancements.critereon;

import java.util.Optional;

public record LocationPredicate(Optional<PositionPredicate> position, Optional<FluidPredicate> fluid, Optional<Boolean> canSeeSky) {
    /**
     * PositionPredicate holds only y here, while the game's record also bounds x and z.
     */
    public record PositionPredicate(MinMaxBounds.Doubles y) { }

    public static class Builder {
        private MinMaxBounds.Doubles y;
        private FluidPredicate fluid;
        private Boolean canSeeSky;

        public static Builder location() { return new Builder(); }

        public Builder setY(MinMaxBounds.Doubles y) {
            this.y = y;
            return this;
        }

        public Builder setFluid(FluidPredicate.Builder fluid) {
            this.fluid = fluid.build();
            return this;
        }

        public Builder setCanSeeSky(boolean canSeeSky) {
            this.canSeeSky = canSeeSky;
            return this;
        }

        public LocationPredicate build() { return new LocationPredicate(Optional.ofNullable(y).map(PositionPredicate::new), Optional.ofNullable(fluid), Optional.ofNullable(canSeeSky)); }
    }
}
