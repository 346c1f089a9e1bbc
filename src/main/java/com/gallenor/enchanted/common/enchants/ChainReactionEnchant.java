/*
 * On a projectile hit, rolls a chance from the Chain Reaction level of the projectile's weapon. On
 * success it fires five arrows outward from the projectile's position in an even horizontal ring,
 * then plays a shot sound at the victim. The new arrows are built with the same weapon stack, so
 * anything reading their weapon item sees the same enchantments. Arrows are only spawned on the
 * server.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

// Shoots more arrows, can proc others
public class ChainReactionEnchant {
    public static void proc(LivingEntity owner, LivingEntity livingVictim, Projectile projectile) {
        if (projectile.getWeaponItem() == null) return;

        int level = EnchantUtils.getLevel(EnchantedEnchants.CHAIN_REACTION, projectile.getWeaponItem());

        if (level > 0) {
            // Rolls 1 to 100 against 10 per level, so level 3 succeeds on 30 of 100 rolls and
            // level 10 or more always succeeds.
            boolean success = owner.getRandom().nextIntBetweenInclusive(1,100) <=  (level * 10.0F);
            if (success) {
                // Entities can only be added on the server, so a client-side call stops here after
                // the roll.
                if (!(owner.level() instanceof ServerLevel serverLevel)) return;

                // Get position from the projectile
                double posX = projectile.getX();
                double posY = projectile.getY();
                double posZ = projectile.getZ();

                // Amount of arrows to spawn
                for (int i = 0; i < 5; i++) {
                    // Calculate angle in radians (360 divided by 5)
                    float degrees = i * 72.0F; // 360° / 5 = 72° between each arrow
                    // For example, i = 2 gives 144 degrees, about 2.513 radians.
                    float radians = degrees * (float) Math.PI / 180.0F;

                    // Create the arrow
                    Arrow scatteredArrow = new Arrow(serverLevel, owner, new ItemStack(Items.ARROW), projectile.getWeaponItem());
                    scatteredArrow.setPos(posX, posY, posZ);

                    // Spread horizontally with a slight upward tilt
                    double motionX = -Mth.sin(radians); // horizontal
                    double motionZ = Mth.cos(radians);
                    double motionY = 0.1; // stop shooting them into the ground

                    // shoot scales the direction to speed 1.5 with inaccuracy 1, so each arrow
                    // strays slightly from its spoke.
                    scatteredArrow.shoot(motionX, motionY, motionZ, 1.5F, 1F);
                    // Spawned arrows can only be picked up in creative mode, so they add no arrows
                    // to a survival inventory.
                    scatteredArrow.pickup = AbstractArrow.Pickup.CREATIVE_ONLY;
                    serverLevel.addFreshEntity(scatteredArrow);
                }

                // The pitch is 1/(r*0.4+1.2)+0.5 for r in [0,1), so it lies between 1.125 and
                // about 1.333.
                serverLevel.playSound(null, livingVictim.getX(), livingVictim.getY(), livingVictim.getZ(), SoundEvents.ARROW_SHOOT, SoundSource.PLAYERS, 1.0F, 1.0F / (serverLevel.getRandom().nextFloat() * 0.4F + 1.2F) + 0.5F);
            }
        }
    }
}
