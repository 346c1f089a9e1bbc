// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.monster.Monster: plain bookkeeping, no game logic.
package net.minecraft.world.entity.monster;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;

public abstract class Monster extends PathfinderMob implements Enemy {

    protected Monster(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    public ItemStack getProjectile(ItemStack shootable) {
        if (shootable.getItem() instanceof ProjectileWeaponItem) {
            ItemStack held = this.getItemInHand(InteractionHand.OFF_HAND);
            return held.getItem() instanceof ArrowItem ? held : new ItemStack(Items.ARROW);
        }
        return ItemStack.EMPTY;
    }
}
