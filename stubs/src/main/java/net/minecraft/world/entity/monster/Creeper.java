// Stand-in for Minecraft 1.21.1's Creeper: plain bookkeeping, no game logic.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
    private int swell;
    private int swellDir;

    public Creeper(EntityType<? extends Creeper> type, Level level) {
        super(type, level);
    }

    public void setSwellDir(int swellDir) { this.swellDir = swellDir; }

    public void tick() {
        super.tick();
        swell = Math.max(0, swell + swellDir);
        if (swell >= 30) {
            swell = 30;
            explodeCreeper();
        }
    }

    /**
     * Minecraft doubles the radius when charged and leaves an effect cloud; this stub does
     * neither.
     */
    private void explodeCreeper() {
        if (!level().isClientSide()) {
            level().explode(this, getX(), getY(), getZ(), 3.0F, Level.ExplosionInteraction.MOB);
            discard();
        }
    }
}
