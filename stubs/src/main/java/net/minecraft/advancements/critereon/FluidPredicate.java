// Stand-in for Minecraft 1.21.1's FluidPredicate: plain bookkeeping, no game logic.
package net.minecraft.advancements.critereon;

import java.util.Optional;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.Fluid;

/**
 * The real record also has a state-properties condition, absent here.
 */
public record FluidPredicate(Optional<HolderSet<Fluid>> fluids) {
    public static class Builder {
        private HolderSet<Fluid> fluids;

        public static Builder fluid() { return new Builder(); }

        public Builder of(Fluid fluid) {
            fluids = HolderSet.direct(BuiltInRegistries.FLUID.wrapAsHolder(fluid));
            return this;
        }

        public FluidPredicate build() { return new FluidPredicate(Optional.ofNullable(fluids)); }
    }
}
