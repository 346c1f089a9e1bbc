// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.material.Fluid: plain bookkeeping, no game logic.
package net.minecraft.world.level.material;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public abstract class Fluid {

    private final FluidState defaultFluidState = new FluidState(this);

    public final FluidState defaultFluidState() {
        return this.defaultFluidState;
    }

    public Holder.Reference<Fluid> builtInRegistryHolder() {
        ResourceKey<Fluid> key = BuiltInRegistries.FLUID.getResourceKey(this).orElseThrow(() -> new IllegalStateException("Fluid not registered: " + this));
        return BuiltInRegistries.FLUID.getHolderOrThrow(key);
    }

    protected abstract float getExplosionResistance();

    @Override
    public String toString() {
        return "Fluid{" + BuiltInRegistries.FLUID.getKey(this) + "}";
    }
}
