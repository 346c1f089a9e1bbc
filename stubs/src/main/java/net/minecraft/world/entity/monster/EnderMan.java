// Stand-in for Minecraft 1.21.1's EnderMan: plain bookkeeping, no game logic.
package net.minecraft.world.entity.monster;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.EventHooks;

public class EnderMan extends Monster {
    public EnderMan(EntityType<? extends EnderMan> type, Level level) {
        super(type, level);
    }

    // A projectile is dodged by teleporting away instead of being taken; when no try may teleport, it is not taken either
    public boolean hurt(DamageSource source, float amount) {
        if (source.is(DamageTypeTags.IS_PROJECTILE)) {
            for (int i = 0; i < 64; i++) {
                if (teleport()) {
                    return true;
                }
            }
            return false;
        }
        return super.hurt(source, amount);
    }

    /**
     * Y is kept and ground is not checked, unlike Minecraft, which also shifts y by up to 32.
     */
    protected boolean teleport() {
        double x = getX() + (getRandom().nextDouble() - 0.5) * 64.0, z = getZ() + (getRandom().nextDouble() - 0.5) * 64.0;
        if (EventHooks.onEnderTeleport(this, x, getY(), z).isCanceled()) {
            return false;
        }
        setPos(x, getY(), z);
        return true;
    }
}
