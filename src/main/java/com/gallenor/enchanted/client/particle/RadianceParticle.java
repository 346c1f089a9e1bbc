/*
 * Flat particle that grows from nothing to its given radius over five ticks while fading out. On
 * its first tick it launches 15 to 25 radiance sparks from points around it, each aimed away from
 * the centre. Unlike the gravity sparks, these start on a fixed 2-block radius and are given their
 * whole offset as velocity.
 */
package com.gallenor.enchanted.client.particle;

import com.gallenor.enchanted.common.registry.EnchantedParticles;
import com.gallenor.goo_lib.client.particle.FlatParticle;
import com.gallenor.goo_lib.client.particle.FlatParticleOption;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.Nullable;

public class RadianceParticle extends FlatParticle
{
    /**
     * Radius reached at the end of life; quadSize grows from 0 toward it.
     */
    private float finalSize;

    public RadianceParticle(ClientLevel level, double x, double y, double z, float radius, float rotX, float rotY, float rotZ)
    {
        super(level, x, y, z, radius, rotX, rotY, rotZ);
        this.hasPhysics = false;
        this.setParticleSpeed(0.0D, 0.0D, 0.0D);
        this.setLifetime(5);

        // Both size fields start at 0, so the particle appears from nothing rather than at full
        // size.
        this.quadSize = 0.0F;
        this.oQuadSize = 0.0F;
        this.finalSize = radius;
    }

    @Override
    public void tick()
    {
        super.tick();

        // Checked after super.tick(), so the burst fires once, on the tick where age reads 1.
        if (this.age == 1)
        {
            int count = level.random.nextIntBetweenInclusive(15, 25);
            for (int i = 0; i < count; i++)
            {
                float u = level.random.nextFloat();
                float v = level.random.nextFloat();
                float theta = u * 2.0F * (float) Math.PI;
                float phi = (float) Math.acos(2.0F * v - 1.0F);

                // Horizontal placement uses the sphere sample scaled to 2 blocks, whatever the
                // radius: phi = pi/2 and theta = 0 puts a spark 2 blocks along x. Height is a
                // random 0 to 1 above the centre.
                double offsetX = 2.0F * Mth.sin(phi) * Mth.cos(theta);
                double offsetY = level.random.nextDouble();
                double offsetZ = 2.0F * Mth.cos(phi);

                double sparkX = this.x + offsetX;
                double sparkY = this.y + offsetY;
                double sparkZ = this.z + offsetZ;

                // Vector from the centre out to the spark, the reverse of the gravity sparks'
                // direction.
                double dx = sparkX - this.x;
                double dy = sparkY - this.y;
                double dz = sparkZ - this.z;
                double horizontalDist = Math.sqrt(dx * dx + dz * dz);

                float targetYaw = (float) Math.toDegrees(Math.atan2(dx, dz));
                // Pitch is the angle from the horizontal shifted by 90 degrees; roll gets a random
                // tilt of up to 10 degrees either way.
                float targetPitch = (float) Math.toDegrees(Math.atan2(-dy, horizontalDist)) + 90.0F;
                float targetRoll = level.random.nextIntBetweenInclusive(-10, 10);

                FlatParticleOption sparkOptions = new FlatParticleOption(EnchantedParticles.RADIANCE_SPARK.get(), 0.15F, targetPitch, targetYaw, targetRoll);
                // The offset itself is the velocity: a spark 2 blocks out is launched at 2 blocks
                // per tick along that same line.
                level.addParticle(sparkOptions, sparkX, sparkY, sparkZ, dx, dy, dz);
            }
        }

        float progress = (float) this.age / this.lifetime;
        // Linear in age: with a lifetime of 5, age 1 gives size 0.2 × radius and alpha 0.8, and
        // age 5 gives the full radius at alpha 0.
        this.quadSize = this.finalSize * progress;
        this.setAlpha(1.0F - progress);
    }

    @Override
    protected int getLightColor(float pPartialTick)
    {
        // Full brightness, so block and sky light do not dim the particle.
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
            RadianceParticle particle = new RadianceParticle(level, x, y, z, data.radius(), data.rotX(), data.rotY(), data.rotZ());
            // The constructor has no sprite set, so the sprite is picked here after construction.
            particle.pickSprite(this.sprites);
            return particle;
        }
    }
}
