// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.monster.Creeper: plain bookkeeping, no game logic.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {

    private int oldSwell;

    private int swell;

    private int maxSwell = 30;

    private int explosionRadius = 3;

    private int swellDir = -1;

    public Creeper(EntityType<? extends Creeper> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void tick() {
        if (this.isAlive()) {
            this.oldSwell = this.swell;
            this.swell += this.getSwellDir();
            if (this.swell < 0) {
                this.swell = 0;
            }
            if (this.swell >= this.maxSwell) {
                this.swell = this.maxSwell;
                this.explodeCreeper();
            }
        }
        super.tick();
    }

    public int getSwellDir() {
        return this.swellDir;
    }

    private void explodeCreeper() {
        if (!this.level().isClientSide) {
            this.level().explode(this, this.getX(), this.getY(), this.getZ(), (float) this.explosionRadius, false, Level.ExplosionInteraction.MOB);
            this.discard();
        }
    }
}
