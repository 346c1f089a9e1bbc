/*
 * Gives a weapon a chance to make its victim drop a head. dropSkull reads the Beheading level from
 * the attacker's main hand and rolls the chance. It then picks a player head carrying the victim's
 * profile, or a vanilla head chosen by mob type. Types with no matching head produce an empty
 * stack, which is never spawned.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;
import com.mojang.authlib.GameProfile;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ResolvableProfile;

public class BeheadingEnchant {

    /**
     * instanceof also matches subclasses, so any Zombie subtype yields a zombie head. Unmatched
     * types return EMPTY rather than null.
     */
    public static ItemStack getVanillaHeadDrop(LivingEntity victim) {
        if (victim instanceof WitherSkeleton) {
            return new ItemStack(Items.WITHER_SKELETON_SKULL);
        } else if (victim instanceof Skeleton) {
            return new ItemStack(Items.SKELETON_SKULL);
        } else if (victim instanceof Zombie) {
            return new ItemStack(Items.ZOMBIE_HEAD);
        } else if (victim instanceof Creeper) {
            return new ItemStack(Items.CREEPER_HEAD);
        } else if (victim instanceof Piglin) {
            return new ItemStack(Items.PIGLIN_HEAD);
        } else if (victim instanceof EnderDragon) {
            return new ItemStack(Items.DRAGON_HEAD);
        }

        return ItemStack.EMPTY;
    }

    public static ItemStack getPlayerHeadDrop(Player victim) {
        ItemStack head = new ItemStack(Items.PLAYER_HEAD);
        GameProfile profile = victim.getGameProfile();
        // The profile component makes the head show the victim's own skin.
        head.set(DataComponents.PROFILE, new ResolvableProfile(profile));
        return head;
    }

    public static void dropSkull(LivingEntity attacker, LivingEntity victim) {
        ItemStack weapon = attacker.getMainHandItem();
        int level= EnchantUtils.getLevel(EnchantedEnchants.BEHEADING, weapon);

        if (level <= 0) return;

        // The chance is 3% per level: at level 3 a roll of 1–9 out of 1–100 drops a head, which is
        // 9%.
        int dropChance = level * 3;

        if (attacker.getRandom().nextIntBetweenInclusive(1, 100) <= dropChance) {
            ItemStack headDrop;
            if (victim instanceof Player player) {
                headDrop = getPlayerHeadDrop(player);
            } else {
                headDrop = getVanillaHeadDrop(victim);
            }

            if (!headDrop.isEmpty()) {
                // Spawns the head as an item entity at the victim's position.
                victim.spawnAtLocation(headDrop);
            }
        }
    }
}
