// Stand-in for Minecraft 1.21.1's EntitySelector: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

import java.util.function.Predicate;

public class EntitySelector {
    public static Predicate<Entity> withinDistance(double x, double y, double z, double range) {
        return entity -> entity.distanceToSqr(x, y, z) <= range * range;
    }
}
