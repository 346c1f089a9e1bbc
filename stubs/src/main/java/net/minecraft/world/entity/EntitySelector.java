// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.EntitySelector: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

import java.util.function.Predicate;
import net.minecraft.world.entity.player.Player;

public final class EntitySelector {

    public static final Predicate<Entity> NO_CREATIVE_OR_SPECTATOR = entity -> !(entity instanceof Player player) || !entity.isSpectator() && !player.isCreative();

    private EntitySelector() {
    }

    public static Predicate<Entity> withinDistance(double x, double y, double z, double range) {
        double rangeSqr = range * range;
        return entity -> entity != null && entity.distanceToSqr(x, y, z) <= rangeSqr;
    }
}
