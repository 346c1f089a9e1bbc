// Stand-in for Minecraft 1.21.1's net.minecraft.core.particles.ParticleOptions: plain bookkeeping, no game logic.
package net.minecraft.core.particles;

public interface ParticleOptions {

    ParticleType<?> getType();
}
