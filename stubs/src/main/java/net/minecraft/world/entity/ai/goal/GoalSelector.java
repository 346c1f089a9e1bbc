// Stand-in for Minecraft 1.21.1's GoalSelector: plain bookkeeping, no game logic.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
    /**
     * The priority is ignored, so goals tick in insertion order. No goal blocks another the way
     * vanilla's flags would.
     */
    public void addGoal(int priority, Goal goal) { availableGoals.add(new WrappedGoal(goal)); }
    public Set<WrappedGoal> getAvailableGoals() { return availableGoals; }

    public void tick() {
        for (WrappedGoal wrapped : new ArrayList<>(availableGoals)) {
            Goal goal = wrapped.getGoal();
            boolean run = wrapped.running ? goal.canContinueToUse() : goal.canUse();
            if (run && !wrapped.running) {
                goal.start();
            } else if (!run && wrapped.running) {
                goal.stop();
            }
            wrapped.running = run;
            if (run) {
                goal.tick();
            }
        }
    }
}
