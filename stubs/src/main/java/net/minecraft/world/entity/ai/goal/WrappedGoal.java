// Stand-in for Minecraft 1.21.1's WrappedGoal: plain bookkeeping, no game logic.
package net.minecraft.world.entity.ai.goal;

/**
 * Unlike Minecraft's WrappedGoal, this is not itself a Goal and holds no priority.
 */
public class WrappedGoal {
    private final Goal goal;
    boolean running;

    WrappedGoal(Goal goal) {
        this.goal = goal;
    }

    public Goal getGoal() { return goal; }
}
