// Stand-in for Minecraft 1.21.1's net.minecraft.advancements.critereon.LocationPredicate: plain bookkeeping, no game logic.
package net.minecraft.advancements.critereon;

import java.util.Optional;

public record LocationPredicate(MinMaxBounds.Doubles x, MinMaxBounds.Doubles y, MinMaxBounds.Doubles z, Optional<FluidPredicate> fluid, Optional<Boolean> canSeeSky) {

    public static class Builder {

        private MinMaxBounds.Doubles x = MinMaxBounds.Doubles.ANY;

        private MinMaxBounds.Doubles y = MinMaxBounds.Doubles.ANY;

        private MinMaxBounds.Doubles z = MinMaxBounds.Doubles.ANY;

        private Optional<FluidPredicate> fluid = Optional.empty();

        private Optional<Boolean> canSeeSky = Optional.empty();

        public static Builder location() {
            return new Builder();
        }

        public Builder setY(MinMaxBounds.Doubles y) {
            this.y = y;
            return this;
        }

        public Builder setFluid(FluidPredicate.Builder fluid) {
            this.fluid = Optional.of(fluid.build());
            return this;
        }

        public Builder setCanSeeSky(boolean canSeeSky) {
            this.canSeeSky = Optional.of(canSeeSky);
            return this;
        }

        public LocationPredicate build() {
            return new LocationPredicate(this.x, this.y, this.z, this.fluid, this.canSeeSky);
        }
    }
}
