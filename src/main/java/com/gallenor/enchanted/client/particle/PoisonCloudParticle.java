/*
 * Stationary flat green cloud particle. It replaces the option's radius with a random size of 2 to
 * 5, drops the passed speed, lifts itself slightly, and takes a random yaw and a lifetime of 30 to
 * 40 ticks. Each tick it fades in and back out along a parabola while shrinking linearly to
 * nothing. Provider hands its sprite set to the constructor, which picks the sprite.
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

public class PoisonCloudParticle extends FlatParticle
{
    private final float baseQuadSize;

    public PoisonCloudParticle(ClientLevel level, double x, double y, double z,
                               double xa, double ya, double za,
                               float radius, float rotX, float rotY, float rotZ,
                               SpriteSet sprites)
    {
        super(level, x, y, z, xa, ya, za, radius, rotX, rotY, rotZ);

        // Size from 2.0 up to 5.0, written to all three size fields so the first frame does not
        // start from another value.
        float randomSize = level.random.nextFloat() * 3.0F + 2.0F;
        this.baseQuadSize = randomSize;
        this.oQuadSize = randomSize;
        this.quadSize = randomSize;

        // Lifts the cloud by up to 0.05 and moves yo along with it, so the first frame does not
        // slide up from the spawn height.
        double yOffset = level.random.nextFloat() * 0.05D;
        this.y += yOffset;
        this.yo = this.y;

        this.hasPhysics = false;
        // The speed given to the constructor is thrown away; the cloud never moves.
        this.setParticleSpeed(0.0D, 0.0D, 0.0D);
        this.xd = 0.0D;
        this.yd = 0.0D;
        this.zd = 0.0D;
        this.yaw = level.random.nextIntBetweenInclusive(0, 180);
        this.oYaw = this.yaw;

        this.setLifetime(level.random.nextIntBetweenInclusive(30, 40));
        // RGB (50, 225, 50) scaled to the 0 to 1 range.
        this.setColor(50.0F / 255.0F, 225.0F / 255.0F, 50.0F / 255.0F);
        this.pickSprite(sprites);

        // Starts invisible; tick raises the alpha.
        this.setAlpha(0.0F);
    }

    @Override
    public void tick()
    {
        super.tick();

        float progress = (float) this.age / this.lifetime;
        // Clamping keeps progress between 0 and 1 even if age passes lifetime.
        progress = Math.clamp(progress, 0.0F, 1.0F);

        // 4p(1-p) is 0 at both ends and 1 at mid-life: with a lifetime of 40, age 10 gives p =
        // 0.25 and alpha 0.75, and age 20 gives 1.
        float easedAlpha = 4.0F * progress * (1.0F - progress);
        this.setAlpha(easedAlpha);

        // Linear shrink: at p = 0.25 a cloud of size 4 is 3.
        this.quadSize = this.baseQuadSize * (1.0F - progress);
    }

    @Override
    protected int getLightColor(float pPartialTick)
    {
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
        public Particle createParticle(FlatParticleOption data, ClientLevel level, double x, double y, double z,
                                       double xSpeed, double ySpeed, double zSpeed)
        {
            return new PoisonCloudParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, data.radius(), data.rotX(), data.rotY(), data.rotZ(), this.sprites);
        }
    }
}
