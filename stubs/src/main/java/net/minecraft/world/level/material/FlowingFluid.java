// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.material.FlowingFluid: plain bookkeeping, no game logic.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {

    @Override
    protected float getExplosionResistance() {
        return 100.0F;
    }
}
