// Stand-in for Minecraft 1.21.1's Projectile: plain bookkeeping, no game logic.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<?> type, Level level) {
        super(type, level);
    }

    public void setOwner(Entity owner) { this.owner = owner; }
    public Entity getOwner() { return owner; }

    public void tick() {
        super.tick();
        if (this instanceof AbstractArrow arrow && arrow.inGround) {
            return;
        }
        Vec3 motion = getDeltaMovement();
        BlockPos last = blockPosition();
        // Samples ten points along the move instead of using Minecraft's ray tests.
        for (int i = 1; i <= 10 && !isRemoved(); i++) {
            Vec3 pos = position().add(motion.scale(i / 10.0));
            BlockPos block = BlockPos.containing(pos.x, pos.y, pos.z);
            var entities = level().getEntities(this, new AABB(pos, pos).inflate(0.3), this::canHitEntity);
            if (!entities.isEmpty()) {
                hitTargetOrDeflectSelf(new EntityHitResult(entities.get(0), pos));
                break;
            }
            if (!level().getBlockState(block).isAir()) {
                Direction face = block.getX() != last.getX() ? (motion.x > 0 ? Direction.WEST : Direction.EAST)
                    : block.getY() != last.getY() ? (motion.y > 0 ? Direction.DOWN : Direction.UP) : (motion.z > 0 ? Direction.NORTH : Direction.SOUTH);
                hitTargetOrDeflectSelf(new BlockHitResult(pos, face, block, false));
                break;
            }
            last = block;
        }
        if (!isRemoved()) {
            motion = getDeltaMovement();
            setPos(position().add(motion));
            setDeltaMovement(motion.scale(0.99).add(0.0, -getGravity(), 0.0));
        }
    }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        double spread = 0.0075 * inaccuracy;
        Vec3 motion = new Vec3(x, y, z).normalize().add(random.nextGaussian() * spread, random.nextGaussian() * spread, random.nextGaussian() * spread).scale(velocity);
        setDeltaMovement(motion);
        hasImpulse = true;
        setYRot(yRotO = (float) Math.toDegrees(Math.atan2(motion.x, motion.z)));
        setXRot(xRotO = (float) Math.toDegrees(Math.atan2(motion.y, motion.horizontalDistance())));
    }

    /**
     * Minecraft also lets the hit entity deflect the projectile; this stub only posts the event
     * and calls onHit.
     */
    protected void hitTargetOrDeflectSelf(HitResult result) {
        if (!NeoForge.EVENT_BUS.post(new ProjectileImpactEvent(this, result)).isCanceled()) {
            onHit(result);
        }
    }

    public boolean deflect(ProjectileDeflection deflection, Entity entity, Entity owner, boolean deflectedByPlayer) {
        deflection.deflect(this, entity, random);
        setOwner(owner);
        return true;
    }

    protected void onHit(HitResult result) {
        if (result instanceof EntityHitResult entityHit) {
            onHitEntity(entityHit);
        } else {
            onHitBlock((BlockHitResult) result);
        }
    }

    protected void onHitEntity(EntityHitResult result) { }
    protected void onHitBlock(BlockHitResult result) { }

    protected boolean canHitEntity(Entity target) {
        // Minecraft accepts any entity that projectiles can hit, and the owner once the projectile
        // has left it; here only living ones, and the owner after the first tick.
        return target instanceof LivingEntity && target.isAlive() && (target != owner || tickCount > 1);
    }
}
