// Stand-in for Minecraft 1.21.1's TargetGoal: plain bookkeeping, no game logic.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    protected LivingEntity targetMob;

    /**
     * Ignores mustSee and mustReach, which Minecraft keeps for its sight and reach checks.
     */
    public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
        this.mob = mob;
    }

    protected double getFollowDistance() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }

    public void stop() {
        mob.setTarget(null);
        targetMob = null;
    }
}
