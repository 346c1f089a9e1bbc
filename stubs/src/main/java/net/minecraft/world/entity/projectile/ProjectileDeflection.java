// Stand-in for Minecraft 1.21.1's ProjectileDeflection: plain bookkeeping, no game logic.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public interface ProjectileDeflection {
    /**
     * The rotation is not turned around, unlike Minecraft.
     */
    ProjectileDeflection REVERSE = (projectile, entity, random) -> projectile.setDeltaMovement(projectile.getDeltaMovement().scale(-0.5));

    void deflect(Projectile projectile, Entity entity, RandomSource random);
}
