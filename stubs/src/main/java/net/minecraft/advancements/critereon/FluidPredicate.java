// Stand-in for Minecraft 1.21.1's net.minecraft.advancements.critereon.FluidPredicate: plain bookkeeping, no game logic.
package net.minecraft.advancements.critereon;

import java.util.Optional;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.Fluid;

public record FluidPredicate(Optional<HolderSet<Fluid>> fluids) {

    public static class Builder {

        private Optional<HolderSet<Fluid>> fluids = Optional.empty();

        public static Builder fluid() {
            return new Builder();
        }

        public Builder of(Fluid fluid) {
            this.fluids = Optional.of(HolderSet.direct(BuiltInRegistries.FLUID.wrapAsHolder(fluid)));
            return this;
        }

        public Builder of(HolderSet<Fluid> fluids) {
            this.fluids = Optional.of(fluids);
            return this;
        }

        public FluidPredicate build() {
            return new FluidPredicate(this.fluids);
        }
    }
}
