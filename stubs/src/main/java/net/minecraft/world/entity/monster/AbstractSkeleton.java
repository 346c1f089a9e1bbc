// Stand-in for Minecraft 1.21.1's AbstractSkeleton: plain bookkeeping, no game logic.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class AbstractSkeleton extends Monster {
    protected AbstractSkeleton(EntityType<? extends AbstractSkeleton> type, Level level) {
        super(type, level);
    }

    public void performRangedAttack(LivingEntity target, float distanceFactor) {
        ItemStack weapon = getMainHandItem();
        ItemStack ammo = new ItemStack(Items.ARROW);
        AbstractArrow arrow = ((ArrowItem) Items.ARROW).createArrow(level(), ammo, this, weapon);
        // Minecraft aims higher by a fifth of the horizontal distance and sets inaccuracy by
        // difficulty; this stub does neither.
        arrow.shoot(target.getX() - getX(), target.getY(1.0 / 3.0) - arrow.getY(), target.getZ() - getZ(), 1.6F, 6.0F);
        level().addFreshEntity(arrow);
    }
}
