// Stand-in for Minecraft 1.21.1's PrimedTnt: plain bookkeeping, no game logic.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class PrimedTnt extends Entity {
    private int fuse = 80;

    /**
     * Ignores the owner, which Minecraft stores as the source of the blast.
     */
    public PrimedTnt(Level level, double x, double y, double z, LivingEntity owner) {
        super(EntityType.TNT, level);
        moveTo(x, y, z);
    }

    public void tick() {
        super.tick();
        setPos(position().add(getDeltaMovement()));
        setDeltaMovement(getDeltaMovement().scale(0.98).add(0.0, -0.04, 0.0));
        if (--fuse <= 0) {
            discard();
            level().explode(this, getX(), getY(0.0625), getZ(), 4.0F, false, Level.ExplosionInteraction.TNT);
        }
    }
}
