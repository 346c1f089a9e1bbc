// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.monster.EnderMan: plain bookkeeping, no game logic.
package net.minecraft.world.entity.monster;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class EnderMan extends Monster {

    public EnderMan(EntityType<? extends EnderMan> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (!(source.getDirectEntity() instanceof Projectile)) {
            boolean hurt = super.hurt(source, amount);
            if (!this.level().isClientSide() && !(source.getEntity() instanceof LivingEntity) && this.random.nextInt(10) != 0) {
                this.teleport();
            }
            return hurt;
        }
        for (int i = 0; i < 64; i++) {
            if (this.teleport()) {
                return true;
            }
        }
        return false;
    }

    protected boolean teleport() {
        if (!this.level().isClientSide() && this.isAlive()) {
            double x = this.getX() + (this.random.nextDouble() - 0.5) * 64.0;
            double y = this.getY() + (double) (this.random.nextInt(64) - 32);
            double z = this.getZ() + (this.random.nextDouble() - 0.5) * 64.0;
            return this.teleport(x, y, z);
        }
        return false;
    }

    private boolean teleport(double x, double y, double z) {
        this.setPos(x, y, z);
        return true;
    }
}
