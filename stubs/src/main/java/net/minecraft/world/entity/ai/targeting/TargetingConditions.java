// Stand-in for Minecraft 1.21.1's TargetingConditions: plain bookkeeping, no game logic.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    public static final TargetingConditions DEFAULT = forCombat();
    private final boolean isCombat;
    private double range;
    private Predicate<LivingEntity> selector;

    private TargetingConditions(boolean isCombat) {
        this.isCombat = isCombat;
    }

    public static TargetingConditions forCombat() { return new TargetingConditions(true); }
    public static TargetingConditions forNonCombat() { return new TargetingConditions(false); }

    public TargetingConditions range(double range) {
        this.range = range;
        return this;
    }

    public TargetingConditions selector(Predicate<LivingEntity> selector) {
        this.selector = selector;
        return this;
    }

    /**
     * Unlike Minecraft, the range is not scaled by the target's visibility, and line of sight is
     * never checked.
     */
    public boolean test(LivingEntity attacker, LivingEntity target) {
        return attacker != target && target.canBeSeenAsEnemy() && (selector == null || selector.test(target)) && (attacker == null
            || (!isCombat || attacker.canAttack(target) && !attacker.isAlliedTo(target)) && (range <= 0.0 || attacker.distanceToSqr(target) <= range * range));
    }
}
