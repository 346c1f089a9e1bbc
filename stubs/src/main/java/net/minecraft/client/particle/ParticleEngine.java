// Stand-in for Minecraft 1.21.1's ParticleEngine: plain bookkeeping, no game logic.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public class ParticleEngine {
    public final ArrayList<Particle> particles = new ArrayList<>();
    private final HashMap<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

    public <T extends ParticleOptions> void register(ParticleType<T> particleType, SpriteParticleRegistration<T> registration) {
        // Every particle type gets one blank sprite, so pickSprite always returns it, where the
        // game loads sprites from the particle's texture list.
        TextureAtlasSprite sprite = new TextureAtlasSprite();
        providers.put(particleType, registration.create(random -> sprite));
    }

    public Particle createParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        var provider = (ParticleProvider<ParticleOptions>) providers.get(options.getType());
        Particle particle = provider == null ? null : provider.createParticle(options, Minecraft.getInstance().level, x, y, z, xSpeed, ySpeed, zSpeed);
        if (particle != null) {
            particles.add(particle);
        }
        return particle;
    }

    public void tick() {
        new ArrayList<>(particles).forEach(Particle::tick);
        particles.removeIf(particle -> !particle.isAlive());
    }

    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
