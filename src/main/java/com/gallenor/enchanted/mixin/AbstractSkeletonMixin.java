/*
 * Hooks a skeleton's ranged attack just before the arrow is added to the world. On the server
 * only, it advances a per-skeleton shot counter when the bow carries the Fuse Shot enchantment.
 * The counter lives in a data attachment and wraps to zero after a number of shots that gets
 * smaller as the level rises. The weapon, ammo and arrow come from captured locals. With
 * CAPTURE_FAILSOFT, a local layout that does not match skips the injection instead of crashing.
 */
package com.gallenor.enchanted.mixin;

import com.gallenor.enchanted.common.registry.EnchantedAttachments;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(AbstractSkeleton.class)
public class AbstractSkeletonMixin {

    /**
     * Injecting before addFreshEntity means the arrow already exists but has not yet entered the
     * world.
     */
    @Inject(method = "performRangedAttack", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"),
                locals = LocalCapture.CAPTURE_FAILSOFT)
    private void enchanted$markSkeletonExplosiveArrows(LivingEntity target, float distanceFactor, CallbackInfo ci, ItemStack weapon, ItemStack ammo, AbstractArrow arrow) {
        AbstractSkeleton skeleton = (AbstractSkeleton) (Object) this;

        // Only run this logic on the server
        if (skeleton.level().isClientSide()) return;

        HolderLookup.RegistryLookup<Enchantment> lookup = skeleton.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        // getOrThrow throws if the enchantment is absent from the world's registry, so any
        // datapack setup that removes it will break skeleton attacks.
        Holder<Enchantment> enchHolder = lookup.getOrThrow(EnchantedEnchants.FUSE_SHOT);
        int shotLevel = weapon.getEnchantmentLevel(enchHolder);

        if (shotLevel > 0) {
            // Count shots and reset once the level-dependent interval is reached
            int current = skeleton.getData(EnchantedAttachments.SHOT_COUNTER);
            int next = current + 1;
            // Shots per cycle are 6 minus the level. Level 1 gives 5 and level 3 gives 3, so at
            // level 3 a counter of 2 becomes 3 and resets to 0. At level 5 or above the interval
            // is 1 or less, so the counter resets on every shot.
            int targetInterval = 6 - shotLevel;
            if (next >= targetInterval) {
                skeleton.setData(EnchantedAttachments.SHOT_COUNTER, 0);
            } else {
                skeleton.setData(EnchantedAttachments.SHOT_COUNTER, next);
            }
        }
    }
}
