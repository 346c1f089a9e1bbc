// Stand-in for Minecraft 1.21.1's WindCharge: plain bookkeeping, no game logic.
package net.minecraft.world.entity.projectile.windcharge;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class WindCharge extends Projectile {
    public WindCharge(Level level, double x, double y, double z, Vec3 movement) {
        super(EntityType.WIND_CHARGE, level);
        setPos(x, y, z);
        setDeltaMovement(movement.normalize().scale(0.1));
    }

    protected void explode(Vec3 pos) {
        // Minecraft also passes its own damage calculator, particles and sound; this stub passes
        // none.
        level().explode(this, pos.x, pos.y, pos.z, 1.2F, false, Level.ExplosionInteraction.TRIGGER);
    }
}
