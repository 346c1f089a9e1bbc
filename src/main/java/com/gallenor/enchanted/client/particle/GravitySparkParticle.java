/*
 * A flat sprite particle that keeps its spawn velocity for five ticks while shrinking and fading
 * to nothing, drawn at full brightness. The nested Provider builds it from a FlatParticleOption's
 * radius and rotations plus the spawn velocity, then picks a sprite from its set. Each tick, the
 * superclass first advances age and position; then size and alpha are recomputed from the lifetime
 * that is left.
 */
package com.gallenor.enchanted.client.particle;

import com.gallenor.goo_lib.client.particle.FlatParticle;
import com.gallenor.goo_lib.client.particle.FlatParticleOption;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.LightTexture;

import org.jetbrains.annotations.Nullable;

// A spark pulled into the centre of a gravity pulse; it keeps its speed and shrinks away on arrival.
public class GravitySparkParticle extends FlatParticle
{
    /**
     * Radius at spawn. tick scales this value rather than the current quadSize, so the shrink
     * stays linear instead of compounding.
     */
    private final float baseQuadSize;

    public GravitySparkParticle(ClientLevel level, double x, double y, double z, double xa, double ya, double za, float radius, float rotX, float rotY, float rotZ)
    {
        super(level, x, y, z, radius, rotX, rotY, rotZ);
        this.baseQuadSize = radius;
        this.hasPhysics = false;
        // A friction of 1.0 leaves the velocity undamped, which is how the spark keeps its speed.
        this.friction = 1.0F;
        this.gravity = 0.0F;
        this.setParticleSpeed(xa, ya, za);
        this.setLifetime(5);
    }

    @Override
    public void tick()
    {
        super.tick();

        // For example, with lifetime 5 at age 2 this gives 0.6, so the quad is 60% of its radius
        // and 60% opaque.
        float timeLeftPercentage = (float) (this.lifetime - this.age) / this.lifetime;
        this.quadSize = this.baseQuadSize * timeLeftPercentage;
        this.setAlpha(timeLeftPercentage);
    }

    @Override
    protected int getLightColor(float pPartialTick)
    {
        // Full brightness makes the spark glow whatever the light level at its position.
        return LightTexture.FULL_BRIGHT;
    }

    public static class Provider implements ParticleProvider<FlatParticleOption>
    {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites)
        {
            this.sprites = sprites;
        }

        @Override
        @Nullable
        public Particle createParticle(FlatParticleOption data, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
        {
            // Shape comes from the option data and motion from the spawn call.
            GravitySparkParticle particle = new GravitySparkParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, data.radius(), data.rotX(), data.rotY(), data.rotZ());
            particle.pickSprite(this.sprites);
            return particle;
        }
    }
}
