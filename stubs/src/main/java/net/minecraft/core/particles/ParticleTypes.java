// Stand-in for Minecraft 1.21.1's ParticleTypes: plain bookkeeping, no game logic.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class ParticleTypes {
    public static final SimpleParticleType CAMPFIRE_COSY_SMOKE = register("campfire_cosy_smoke", true),
            EXPLOSION = register("explosion", true), FLASH = register("flash", false),
            GUST_EMITTER_LARGE = register("gust_emitter_large", true), GUST_EMITTER_SMALL = register("gust_emitter_small", true),
            PORTAL = register("portal", false), SNOWFLAKE = register("snowflake", false);

    private static SimpleParticleType register(String name, boolean overrideLimiter) { return Registry.register(BuiltInRegistries.PARTICLE_TYPE, name, new SimpleParticleType(overrideLimiter)); }
}
