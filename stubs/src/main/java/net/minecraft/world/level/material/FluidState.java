// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.material.FluidState: plain bookkeeping, no game logic.
package net.minecraft.world.level.material;

public final class FluidState {

    private final Fluid owner;

    FluidState(Fluid owner) {
        this.owner = owner;
    }

    public boolean is(Fluid fluid) { return this.owner == fluid; }
}
