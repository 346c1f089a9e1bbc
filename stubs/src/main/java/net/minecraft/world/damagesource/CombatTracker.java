// Stand-in for Minecraft 1.21.1's net.minecraft.world.damagesource.CombatTracker: plain bookkeeping, no game logic.
package net.minecraft.world.damagesource;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.LivingEntity;

public class CombatTracker {

    public static final int RESET_DAMAGE_STATUS_TIME = 100;

    public static final int RESET_COMBAT_STATUS_TIME = 300;

    private final List<Entry> entries = new ArrayList<>();

    private final LivingEntity mob;

    private int lastDamageTime;

    private int combatStartTime;

    private int combatEndTime;

    public boolean inCombat;

    private boolean takingDamage;

    public CombatTracker(LivingEntity mob) {
        this.mob = mob;
    }

    public void recordDamage(DamageSource source, float damage) {
        this.recheckStatus();
        Entry entry = new Entry(source, damage, this.mob.fallDistance);
        this.entries.add(entry);
        this.lastDamageTime = this.mob.tickCount;
        this.takingDamage = true;
        if (entry.isCombatRelated() && !this.inCombat && this.mob.isAlive()) {
            this.inCombat = true;
            this.combatStartTime = this.mob.tickCount;
            this.combatEndTime = this.combatStartTime;
        }
    }

    public List<Entry> getEntries() {
        return this.entries;
    }

    public void recheckStatus() {
        int timeout = this.inCombat ? RESET_COMBAT_STATUS_TIME : RESET_DAMAGE_STATUS_TIME;
        if (this.takingDamage && (!this.mob.isAlive() || this.mob.tickCount - this.lastDamageTime > timeout)) {
            boolean wasInCombat = this.inCombat;
            this.takingDamage = false;
            this.inCombat = false;
            this.combatEndTime = this.mob.tickCount;
            if (wasInCombat) {
                this.entries.clear();
            }
            this.entries.clear();
        }
    }

    public record Entry(DamageSource source, float damage, float fallDistance) {

        public boolean isCombatRelated() {
            return this.source.getEntity() instanceof LivingEntity;
        }
    }
}
