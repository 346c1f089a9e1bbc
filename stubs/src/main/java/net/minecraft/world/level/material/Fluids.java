// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.material.Fluids: plain bookkeeping, no game logic.
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Fluids {

    public static final Fluid EMPTY = register("empty", new Fluid() {

        @Override
        protected float getExplosionResistance() {
            return 0.0F;
        }
    });

    public static final FlowingFluid WATER = register("water", new FlowingFluid() {
    });

    public static final FlowingFluid LAVA = register("lava", new FlowingFluid() {
    });

    private static <T extends Fluid> T register(String name, T fluid) {
        return Registry.register(BuiltInRegistries.FLUID, ResourceLocation.fromNamespaceAndPath("minecraft", name), fluid);
    }
}
