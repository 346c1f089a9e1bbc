// Stand-in for Minecraft 1.21.1's Snowball: plain bookkeeping, no game logic.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class Snowball extends Projectile {
    public Snowball(Level level, LivingEntity shooter) {
        super(EntityType.SNOWBALL, level);
        setPos(shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ());
        setOwner(shooter);
    }

    protected double getDefaultGravity() { return 0.03; }

    protected void onHitEntity(EntityHitResult result) {
        result.getEntity().hurt(damageSources().thrown(this, getOwner()), result.getEntity() instanceof Blaze ? 3 : 0);
    }

    protected void onHit(HitResult result) {
        super.onHit(result);
        discard();
    }
}
