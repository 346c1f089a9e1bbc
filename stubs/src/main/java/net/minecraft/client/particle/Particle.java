// Stand-in for Minecraft 1.21.1's net.minecraft.client.particle.Particle: plain bookkeeping, no game logic.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {

    protected final ClientLevel level;

    protected double xo;

    protected double yo;

    protected double zo;

    protected double x;

    protected double y;

    protected double z;

    protected double xd;

    protected double yd;

    protected double zd;

    protected boolean onGround;

    protected boolean hasPhysics = true;

    private boolean removed;

    protected float bbWidth = 0.6F;

    protected float bbHeight = 1.8F;

    protected final RandomSource random = RandomSource.create();

    protected int age;

    protected int lifetime;

    protected float gravity;

    protected float rCol = 1.0F;

    protected float gCol = 1.0F;

    protected float bCol = 1.0F;

    protected float alpha = 1.0F;

    protected float roll;

    protected float oRoll;

    protected float friction = 0.98F;

    protected boolean speedUpWhenYMotionIsBlocked = false;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        this.setSize(0.2F, 0.2F);
        this.setPos(x, y, z);
        this.xo = x;
        this.yo = y;
        this.zo = z;
        this.lifetime = (int) (4.0F / (this.random.nextFloat() * 0.9F + 0.1F));
    }

    public Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this(level, x, y, z);
        this.xd = xSpeed + (this.random.nextDouble() * 2.0 - 1.0) * 0.4F;
        this.yd = ySpeed + (this.random.nextDouble() * 2.0 - 1.0) * 0.4F;
        this.zd = zSpeed + (this.random.nextDouble() * 2.0 - 1.0) * 0.4F;
        double speed = (this.random.nextDouble() + this.random.nextDouble() + 1.0) * 0.15F;
        double length = Math.sqrt(this.xd * this.xd + this.yd * this.yd + this.zd * this.zd);
        this.xd = this.xd / length * speed * 0.4F;
        this.yd = this.yd / length * speed * 0.4F + 0.1F;
        this.zd = this.zd / length * speed * 0.4F;
    }

    public void setParticleSpeed(double xd, double yd, double zd) {
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
    }

    public Particle scale(float scale) {
        this.setSize(0.2F * scale, 0.2F * scale);
        return this;
    }

    public void setColor(float red, float green, float blue) {
        this.rCol = red;
        this.gCol = green;
        this.bCol = blue;
    }

    protected void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setLifetime(int lifetime) {
        this.lifetime = lifetime;
    }

    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        if (this.age++ >= this.lifetime) {
            this.remove();
        } else {
            this.yd -= 0.04 * this.gravity;
            this.move(this.xd, this.yd, this.zd);
            if (this.speedUpWhenYMotionIsBlocked && this.y == this.yo) {
                this.xd *= 1.1;
                this.zd *= 1.1;
            }
            this.xd *= this.friction;
            this.yd *= this.friction;
            this.zd *= this.friction;
            if (this.onGround) {
                this.xd *= 0.7F;
                this.zd *= 0.7F;
            }
        }
    }

    public abstract void render(VertexConsumer buffer, Camera camera, float partialTicks);

    public abstract ParticleRenderType getRenderType();

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + ", Pos (" + this.x + "," + this.y + "," + this.z + "), RGBA (" + this.rCol + "," + this.gCol + "," + this.bCol + "," + this.alpha + "), Age " + this.age;
    }

    public void remove() {
        this.removed = true;
    }

    protected void setSize(float width, float height) {
        this.bbWidth = width;
        this.bbHeight = height;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void move(double x, double y, double z) {
        if (x != 0.0 || y != 0.0 || z != 0.0) {
            this.setPos(this.x + x, this.y + y, this.z + z);
        }
    }

    protected int getLightColor(float partialTick) {
        return 15 << 20 | 15 << 4;
    }

    public boolean isAlive() {
        return !this.removed;
    }

    public boolean shouldCull() {
        return true;
    }
}
