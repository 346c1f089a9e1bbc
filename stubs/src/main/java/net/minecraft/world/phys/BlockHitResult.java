// Stand-in for Minecraft 1.21.1's net.minecraft.world.phys.BlockHitResult: plain bookkeeping, no game logic.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {

    private final Direction direction;

    /**
     * Drops blockPos and inside; Minecraft's class stores both.
     */
    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
        super(location);
        this.direction = direction;
    }

    public Direction getDirection() { return this.direction; }

    public HitResult.Type getType() { return HitResult.Type.BLOCK; }
}
