// Stand-in for Minecraft 1.21.1's net.minecraft.world.damagesource.CombatTracker: plain bookkeeping, no game logic.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

/**
 * Keeps no list of damage entries, unlike the game, so it gives no death messages; only the combat
 * and taking-damage flags are tracked.
 */
public class CombatTracker {

    private final LivingEntity mob;
    private int lastDamageTime;
    public boolean inCombat;
    private boolean takingDamage;

    public CombatTracker(LivingEntity mob) {
        this.mob = mob;
    }

    public void recordDamage(DamageSource source, float damage) {
        recheckStatus();
        lastDamageTime = mob.tickCount;
        takingDamage = true;
        inCombat |= source.getEntity() instanceof LivingEntity && mob.isAlive();
    }

    public void recheckStatus() {
        if (takingDamage && (!mob.isAlive() || mob.tickCount - lastDamageTime > (inCombat ? 300 : 100))) {
            takingDamage = inCombat = false;
        }
    }
}
