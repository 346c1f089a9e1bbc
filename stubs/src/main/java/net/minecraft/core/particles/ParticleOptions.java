// Stand-in for Minecraft 1.21.1's ParticleOptions: plain bookkeeping, no game logic.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
