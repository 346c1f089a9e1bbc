// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.ProjectileWeaponItem: plain bookkeeping, no game logic.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class ProjectileWeaponItem extends Item {

    public ProjectileWeaponItem(Item.Properties properties) {
        super(properties);
    }

    public abstract Predicate<ItemStack> getAllSupportedProjectiles();

    // Every projectile flies along the shooter's look vector (no multishot spread).
    public void shoot(ServerLevel level, LivingEntity shooter, InteractionHand hand, ItemStack weapon, List<ItemStack> projectileItems, float velocity, float inaccuracy, boolean isCrit, LivingEntity target) {
        for (ItemStack ammo : projectileItems) {
            Projectile projectile = createProjectile(level, shooter, weapon, ammo, isCrit);
            Vec3 look = shooter.getLookAngle();
            projectile.shoot(look.x, look.y, look.z, velocity, inaccuracy);
            level.addFreshEntity(projectile);
            weapon.hurtAndBreak(1, shooter, LivingEntity.getSlotForHand(hand));
        }
    }

    public Projectile createProjectile(Level level, LivingEntity shooter, ItemStack weapon, ItemStack ammo, boolean isCrit) {
        AbstractArrow arrow = ((ArrowItem) (ammo.getItem() instanceof ArrowItem ? ammo.getItem() : Items.ARROW)).createArrow(level, ammo, shooter, weapon);
        arrow.setCritArrow(isCrit);
        return arrow;
    }

    /**
     * Always yields at most one projectile, where vanilla adds multishot copies and lets
     * enchantment effects set how much ammo is used; here a non-creative shooter always loses one.
     */
    public static List<ItemStack> draw(ItemStack weapon, ItemStack ammo, LivingEntity shooter) {
        ItemStack drawn = ammo.copyWithCount(1);
        if (!(shooter instanceof Player player && player.isCreative())) {
            ammo.shrink(1);
        }
        return drawn.isEmpty() ? List.of() : List.of(drawn);
    }
}
