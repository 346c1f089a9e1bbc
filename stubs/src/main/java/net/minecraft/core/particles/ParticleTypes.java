// Stand-in for Minecraft 1.21.1's net.minecraft.core.particles.ParticleTypes: plain bookkeeping, no game logic.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class ParticleTypes {

    public static final SimpleParticleType CAMPFIRE_COSY_SMOKE = register("campfire_cosy_smoke", true);

    public static final SimpleParticleType EXPLOSION = register("explosion", true);

    public static final SimpleParticleType FLASH = register("flash", false);

    public static final SimpleParticleType GUST_EMITTER_LARGE = register("gust_emitter_large", true);

    public static final SimpleParticleType GUST_EMITTER_SMALL = register("gust_emitter_small", true);

    public static final SimpleParticleType PORTAL = register("portal", false);

    public static final SimpleParticleType SNOWFLAKE = register("snowflake", false);

    private static SimpleParticleType register(String name, boolean overrideLimiter) {
        return Registry.register(BuiltInRegistries.PARTICLE_TYPE, name, new SimpleParticleType(overrideLimiter));
    }
}
