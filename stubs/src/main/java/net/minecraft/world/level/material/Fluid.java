// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.material.Fluid: plain bookkeeping, no game logic.
package net.minecraft.world.level.material;

public abstract class Fluid {

    private final FluidState defaultFluidState = new FluidState(this);

    public final FluidState defaultFluidState() { return this.defaultFluidState; }
}
