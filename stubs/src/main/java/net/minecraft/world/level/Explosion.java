// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.Explosion: plain bookkeeping, no game logic.
package net.minecraft.world.level;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public record Explosion(Level level, Entity source, DamageSource damageSource, ExplosionDamageCalculator damageCalculator, Vec3 center, float radius) {

    /**
     * Unlike Minecraft, breaks no blocks and ignores cover; it only pushes and hurts the entities
     * in range.
     */
    public void explode() {
        double d = this.radius * 2.0;
        for (Entity e : this.level.getEntities(this.source, new AABB(this.center, this.center).inflate(d), e -> true)) {
            double dist = Math.sqrt(e.distanceToSqr(this.center)) / d;
            if (dist <= 1.0) {
                if (this.damageCalculator.shouldDamageEntity(this, e)) {
                    e.hurt(this.damageSource, this.damageCalculator.getEntityDamageAmount(this, e));
                }
                e.setDeltaMovement(e.getDeltaMovement().add(e.position().subtract(this.center).normalize().scale((1.0 - dist) * this.damageCalculator.getKnockbackMultiplier(e))));
            }
        }
    }
}
