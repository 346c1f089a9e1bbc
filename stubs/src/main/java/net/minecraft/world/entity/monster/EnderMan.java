// Stand-in for Minecraft 1.21.1's EnderMan: plain bookkeeping, no game logic.
package net.minecraft.world.entity.monster;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EnderMan extends Monster {
    public EnderMan(EntityType<? extends EnderMan> type, Level level) {
        super(type, level);
    }

    // A projectile is dodged by teleporting away instead of being taken
    public boolean hurt(DamageSource source, float amount) {
        if (source.is(DamageTypeTags.IS_PROJECTILE)) {
            return teleport();
        }
        return super.hurt(source, amount);
    }

    protected boolean teleport() {
        setPos(getX() + (getRandom().nextDouble() - 0.5) * 64.0, getY(), getZ() + (getRandom().nextDouble() - 0.5) * 64.0);
        return true;
    }
}
