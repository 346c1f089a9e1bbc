// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.ai.targeting.TargetingConditions: plain bookkeeping, no game logic.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import org.jetbrains.annotations.Nullable;

public class TargetingConditions {

    public static final TargetingConditions DEFAULT = forCombat();

    private static final double MIN_VISIBILITY_DISTANCE_FOR_INVISIBLE_TARGET = 2.0;

    private final boolean isCombat;

    private double range = -1.0;

    private boolean checkLineOfSight = true;

    private boolean testInvisible = true;

    @Nullable
    private Predicate<LivingEntity> selector;

    private TargetingConditions(boolean isCombat) {
        this.isCombat = isCombat;
    }

    public static TargetingConditions forCombat() {
        return new TargetingConditions(true);
    }

    public static TargetingConditions forNonCombat() {
        return new TargetingConditions(false);
    }

    public TargetingConditions copy() {
        TargetingConditions copy = this.isCombat ? forCombat() : forNonCombat();
        copy.range = this.range;
        copy.checkLineOfSight = this.checkLineOfSight;
        copy.testInvisible = this.testInvisible;
        copy.selector = this.selector;
        return copy;
    }

    public TargetingConditions range(double range) {
        this.range = range;
        return this;
    }

    public TargetingConditions selector(@Nullable Predicate<LivingEntity> selector) {
        this.selector = selector;
        return this;
    }

    public boolean test(@Nullable LivingEntity attacker, LivingEntity target) {
        if (attacker == target) {
            return false;
        }
        if (!target.canBeSeenByAnyone()) {
            return false;
        }
        if (this.selector != null && !this.selector.test(target)) {
            return false;
        }
        if (attacker == null) {
            return !this.isCombat || target.canBeSeenAsEnemy() && target.level().getDifficulty() != Difficulty.PEACEFUL;
        }
        if (this.isCombat && (!attacker.canAttack(target) || attacker.isAlliedTo(target))) {
            return false;
        }
        if (this.range > 0.0) {
            double visibility = this.testInvisible ? target.getVisibilityPercent(attacker) : 1.0;
            double maxDistance = Math.max(this.range * visibility, MIN_VISIBILITY_DISTANCE_FOR_INVISIBLE_TARGET);
            if (attacker.distanceToSqr(target.getX(), target.getY(), target.getZ()) > maxDistance * maxDistance) {
                return false;
            }
        }
        return !this.checkLineOfSight || !(attacker instanceof Mob mob) || mob.hasLineOfSight(target);
    }
}
