// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.projectile.Projectile: plain bookkeeping, no game logic.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;
import org.jetbrains.annotations.Nullable;

public abstract class Projectile extends Entity {

    @Nullable
    private Entity cachedOwner;

    private boolean leftOwner;

    @Nullable
    private Entity lastDeflectedBy;

    protected Projectile(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    public void setOwner(@Nullable Entity owner) {
        this.cachedOwner = owner;
    }

    @Nullable
    public Entity getOwner() {
        return this.cachedOwner;
    }

    @Override
    public void tick() {
        if (!this.leftOwner) {
            this.leftOwner = this.checkLeftOwner();
        }
        super.tick();
    }

    private boolean checkLeftOwner() {
        Entity owner = this.getOwner();
        if (owner == null) {
            return true;
        }
        AABB own = this.getBoundingBox();
        Vec3 motion = this.getDeltaMovement();
        AABB other = owner.getBoundingBox();
        return Math.min(own.minX, own.minX + motion.x) - 1.0 > other.maxX || Math.max(own.maxX, own.maxX + motion.x) + 1.0 < other.minX || Math.min(own.minY, own.minY + motion.y) - 1.0 > other.maxY || Math.max(own.maxY, own.maxY + motion.y) + 1.0 < other.minY || Math.min(own.minZ, own.minZ + motion.z) - 1.0 > other.maxZ || Math.max(own.maxZ, own.maxZ + motion.z) + 1.0 < other.minZ;
    }

    public Vec3 getMovementToShoot(double x, double y, double z, float velocity, float inaccuracy) {
        return new Vec3(x, y, z).normalize().add(this.random.nextGaussian() * 0.0075 * inaccuracy, this.random.nextGaussian() * 0.0075 * inaccuracy, this.random.nextGaussian() * 0.0075 * inaccuracy).scale(velocity);
    }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 motion = this.getMovementToShoot(x, y, z, velocity, inaccuracy);
        this.setDeltaMovement(motion);
        this.hasImpulse = true;
        double horizontal = motion.horizontalDistance();
        this.setYRot((float) (Mth.atan2(motion.x, motion.z) * (180.0F / (float) Math.PI)));
        this.setXRot((float) (Mth.atan2(motion.y, horizontal) * (180.0F / (float) Math.PI)));
        this.yRotO = this.getYRot();
        this.xRotO = this.getXRot();
    }

    protected ProjectileDeflection hitTargetOrDeflectSelf(HitResult hitResult) {
        if (NeoForge.EVENT_BUS.post(new ProjectileImpactEvent(this, hitResult)).isCanceled()) {
            return ProjectileDeflection.NONE;
        }
        this.onHit(hitResult);
        return ProjectileDeflection.NONE;
    }

    public boolean deflect(ProjectileDeflection deflection, @Nullable Entity entity, @Nullable Entity owner, boolean deflectedByPlayer) {
        if (!this.level().isClientSide) {
            deflection.deflect(this, entity, this.random);
            this.setOwner(owner);
            this.lastDeflectedBy = entity;
        }
        return true;
    }

    protected void onHit(HitResult result) {
        if (result.getType() == HitResult.Type.ENTITY) {
            this.onHitEntity((EntityHitResult) result);
        } else if (result.getType() == HitResult.Type.BLOCK) {
            this.onHitBlock((BlockHitResult) result);
        }
    }

    protected void onHitEntity(EntityHitResult result) {
    }

    protected void onHitBlock(BlockHitResult result) {
    }

    protected boolean canHitEntity(Entity target) {
        if (!(target instanceof LivingEntity) || !target.isAlive()) {
            return false;
        }
        Entity owner = this.getOwner();
        return owner == null || this.leftOwner || owner != target;
    }

    protected void updateRotation() {
        Vec3 motion = this.getDeltaMovement();
        double horizontal = motion.horizontalDistance();
        this.setXRot(lerpRotation(this.xRotO, (float) (Mth.atan2(motion.y, horizontal) * (180.0F / (float) Math.PI))));
        this.setYRot(lerpRotation(this.yRotO, (float) (Mth.atan2(motion.x, motion.z) * (180.0F / (float) Math.PI))));
    }

    protected static float lerpRotation(float current, float target) {
        while (target - current < -180.0F) {
            current -= 360.0F;
        }
        while (target - current >= 180.0F) {
            current += 360.0F;
        }
        return current + 0.2F * (target - current);
    }
}
