/*
 * Short-lived flat particle that shrinks and fades out over five ticks. On its first tick it
 * spawns 15 to 25 gravity sparks around its centre, each aimed at the centre and given a per-tick
 * velocity that covers the distance to the centre in this particle's lifetime. Provider builds it
 * from a FlatParticleOption's radius and rotations, then picks its sprite.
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

public class GravityParticle extends FlatParticle
{
    /**
     * Starting radius, kept because quadSize is overwritten every tick.
     */
    private final float baseQuadSize;

    public GravityParticle(ClientLevel level, double x, double y, double z, float radius, float rotX, float rotY, float rotZ)
    {
        super(level, x, y, z, radius, rotX, rotY, rotZ);
        this.baseQuadSize = radius;
        // Stays in place: no collision and no motion.
        this.hasPhysics = false;
        this.setParticleSpeed(0.0D, 0.0D, 0.0D);
        this.setLifetime(5);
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
                // Sampling phi as acos(2v-1) spreads directions evenly over a sphere rather than
                // bunching at the poles; for example, v = 0.5 gives phi = pi/2, so offsetZ is 0.
                float phi = (float) Math.acos(2.0F * v - 1.0F);

                // Sparks start between 50% and 100% of the radius from the centre; with a radius
                // of 2 that is 1 to 2 blocks.
                float edgePercentage = 0.5F + level.random.nextFloat() * 0.5F;
                float dynamicRadius = this.baseQuadSize * edgePercentage;

                double offsetX = dynamicRadius * Mth.sin(phi) * Mth.cos(theta);
                // Height ignores the sphere sample: sparks sit up to 0.15 above the centre.
                double offsetY = level.random.nextDouble() * 0.15D;
                double offsetZ = dynamicRadius * Mth.cos(phi);

                double sparkX = this.x + offsetX;
                double sparkY = this.y + offsetY;
                double sparkZ = this.z + offsetZ;

                // Vector from the spark back to the centre.
                double dx = this.x - sparkX;
                double dy = this.y - sparkY;
                double dz = this.z - sparkZ;
                double horizontalDist = Math.sqrt(dx * dx + dz * dz);

                float targetYaw = (float) Math.toDegrees(Math.atan2(dx, dz));
                // Pitch is the angle from the horizontal, found with atan2(-dy, horizontal
                // distance) and shifted by 90 degrees; roll adds a random tilt of up to 10 degrees
                // either way.
                float targetPitch = (float) Math.toDegrees(Math.atan2(-dy, horizontalDist)) + 90.0F;
                float targetRoll = level.random.nextIntBetweenInclusive(-10, 10);

                // Distance divided by the 5-tick lifetime: a spark 1.5 blocks out gets 0.3 blocks
                // per tick toward the centre.
                double velX = dx / this.lifetime;
                double velY = dy / this.lifetime;
                double velZ = dz / this.lifetime;

                // Pitch goes in the rotX slot and yaw in the rotY slot.
                FlatParticleOption sparkOptions = new FlatParticleOption(EnchantedParticles.GRAVITY_SPARK.get(), 0.15F, targetPitch, targetYaw, targetRoll);

                level.addParticle(sparkOptions, sparkX, sparkY, sparkZ, velX, velY, velZ);
            }
        }

        float timeLeft = this.lifetime - this.age;
        float timeLeftPercentage = timeLeft / this.lifetime;
        // The previous size goes into oQuadSize before the new one is set. Both size and alpha
        // scale by the remaining fraction of life: at age 1 of 5 that is 0.8, and at age 5 it is
        // 0.
        this.oQuadSize = this.quadSize;
        this.quadSize = this.baseQuadSize * timeLeftPercentage;

        this.setAlpha(timeLeftPercentage);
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
            GravityParticle particle = new GravityParticle(level, x, y, z, data.radius(), data.rotX(), data.rotY(), data.rotZ());
            // The constructor has no sprite set, so the sprite is picked here after construction.
            particle.pickSprite(this.sprites);
            return particle;
        }
    }
}
