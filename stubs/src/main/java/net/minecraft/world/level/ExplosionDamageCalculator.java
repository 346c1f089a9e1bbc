// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.ExplosionDamageCalculator: plain bookkeeping, no game logic.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public class ExplosionDamageCalculator {

    public boolean shouldDamageEntity(Explosion explosion, Entity entity) { return true; }
    public float getKnockbackMultiplier(Entity entity) { return 1.0F; }

    public float getEntityDamageAmount(Explosion explosion, Entity entity) {
        float d = explosion.radius() * 2.0F;
        // Unlike Minecraft, ignores how much of the entity the blast can see.
        double exposure = 1.0 - Math.sqrt(entity.distanceToSqr(explosion.center())) / d;
        return (float) ((exposure * exposure + exposure) / 2.0 * 7.0 * d + 1.0);
    }
}
