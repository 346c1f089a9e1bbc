// Stand-in for Minecraft 1.21.1's ParticleRenderType: plain bookkeeping, no game logic.
package net.minecraft.client.particle;

public interface ParticleRenderType {
    ParticleRenderType PARTICLE_SHEET_TRANSLUCENT = new ParticleRenderType() { };
}
