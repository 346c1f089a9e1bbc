// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.projectile.ProjectileUtil: plain bookkeeping, no game logic.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public final class ProjectileUtil {

    private ProjectileUtil() {
    }

    public static HitResult getHitResultOnMoveVector(Entity projectile, Predicate<Entity> filter) {
        Level level = projectile.level();
        Vec3 from = projectile.position();
        Vec3 to = from.add(projectile.getDeltaMovement());
        HitResult hit = clipBlocks(level, from, to);
        if (hit.getType() != HitResult.Type.MISS) {
            to = hit.getLocation();
        }
        AABB area = new AABB(Math.min(from.x, to.x), Math.min(from.y, to.y), Math.min(from.z, to.z), Math.max(from.x, to.x), Math.max(from.y, to.y), Math.max(from.z, to.z)).inflate(1.0);
        EntityHitResult entityHit = getEntityHitResult(level, projectile, from, to, area, filter);
        return entityHit != null ? entityHit : hit;
    }

    @Nullable
    public static EntityHitResult getEntityHitResult(Level level, Entity projectile, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter) {
        double best = Double.MAX_VALUE;
        Entity bestEntity = null;
        Vec3 bestPos = null;
        for (Entity entity : level.getEntities(projectile, area, filter)) {
            AABB box = entity.getBoundingBox().inflate(0.3);
            double[] entry = enter(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ, from, to);
            if (entry != null) {
                if (entry[0] < best) {
                    best = entry[0];
                    bestEntity = entity;
                    bestPos = from.add(to.subtract(from).scale(entry[0]));
                }
            }
        }
        return bestEntity == null ? null : new EntityHitResult(bestEntity, bestPos);
    }

    public static InteractionHand getWeaponHoldingHand(LivingEntity shooter, Predicate<Item> weapon) {
        return weapon.test(shooter.getMainHandItem().getItem()) ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
    }

    public static AbstractArrow getMobArrow(LivingEntity shooter, ItemStack arrowStack, float velocity, @Nullable ItemStack weapon) {
        ArrowItem arrowItem = (ArrowItem) (arrowStack.getItem() instanceof ArrowItem ? arrowStack.getItem() : Items.ARROW);
        AbstractArrow arrow = arrowItem.createArrow(shooter.level(), arrowStack, shooter, weapon);
        arrow.setBaseDamageFromMob(velocity);
        return arrow;
    }

    private static HitResult clipBlocks(Level level, Vec3 from, Vec3 to) {
        int minX = floor(Math.min(from.x, to.x));
        int minY = floor(Math.min(from.y, to.y));
        int minZ = floor(Math.min(from.z, to.z));
        int maxX = floor(Math.max(from.x, to.x));
        int maxY = floor(Math.max(from.y, to.y));
        int maxZ = floor(Math.max(from.z, to.z));
        double best = Double.MAX_VALUE;
        BlockHitResult bestHit = null;
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    if (level.getBlockState(pos).isAir()) {
                        continue;
                    }
                    double[] entry = enter(x, y, z, x + 1, y + 1, z + 1, from, to);
                    if (entry != null && entry[0] < best) {
                        best = entry[0];
                        Vec3 location = from.add(to.subtract(from).scale(entry[0]));
                        bestHit = new BlockHitResult(location, face((int) entry[1], to.subtract(from)), pos, entry[1] < 0);
                    }
                }
            }
        }
        if (bestHit != null) {
            return bestHit;
        }
        return BlockHitResult.miss(to, face(-1, to.subtract(from)), new BlockPos(floor(to.x), floor(to.y), floor(to.z)));
    }

    private static Direction face(int axis, Vec3 motion) {
        if (axis < 0) {
            double ax = Math.abs(motion.x);
            double ay = Math.abs(motion.y);
            double az = Math.abs(motion.z);
            axis = ax >= ay && ax >= az ? 0 : (ay >= az ? 1 : 2);
        }
        return switch(axis) {
            case 0 ->
                motion.x > 0 ? Direction.WEST : Direction.EAST;
            case 1 ->
                motion.y > 0 ? Direction.DOWN : Direction.UP;
            default ->
                motion.z > 0 ? Direction.NORTH : Direction.SOUTH;
        };
    }

    @Nullable
    private static double[] enter(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, Vec3 from, Vec3 to) {
        double[] min = { minX, minY, minZ };
        double[] max = { maxX, maxY, maxZ };
        double[] start = { from.x, from.y, from.z };
        double[] delta = { to.x - from.x, to.y - from.y, to.z - from.z };
        double tMin = 0.0;
        double tMax = 1.0;
        int axis = -1;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(delta[i]) < 1.0E-9) {
                if (start[i] < min[i] || start[i] > max[i]) {
                    return null;
                }
                continue;
            }
            double t1 = (min[i] - start[i]) / delta[i];
            double t2 = (max[i] - start[i]) / delta[i];
            if (t1 > t2) {
                double swap = t1;
                t1 = t2;
                t2 = swap;
            }
            if (t1 > tMin) {
                tMin = t1;
                axis = i;
            }
            tMax = Math.min(tMax, t2);
            if (tMin > tMax) {
                return null;
            }
        }
        return new double[] { tMin, axis };
    }

    private static int floor(double value) {
        return (int) Math.floor(value);
    }
}
