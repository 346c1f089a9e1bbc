package com.gallenor.enchanted.common.event;

import com.gallenor.enchanted.common.enchants.AccelerateEnchant;
import com.gallenor.enchanted.common.enchants.AtrophyEnchant;
import com.gallenor.enchanted.common.enchants.BonusShotEnchant;
import com.gallenor.enchanted.common.enchants.BowsBoonEnchant;
import com.gallenor.enchanted.common.enchants.BreezyEnchant;
import com.gallenor.enchanted.common.enchants.ChainReactionEnchant;
import com.gallenor.enchanted.common.enchants.DeflectEnchant;
import com.gallenor.enchanted.common.enchants.FrostEnchant;
import com.gallenor.enchanted.common.enchants.FuseShotEnchant;
import com.gallenor.enchanted.common.enchants.PhasingEnchant;
import com.gallenor.enchanted.common.enchants.PoisonEnchant;
import com.gallenor.enchanted.common.enchants.ReboundingEnchant;
import com.gallenor.enchanted.common.enchants.RichochetEnchant;
import com.gallenor.enchanted.common.enchants.SpreadshotEnchant;
import com.gallenor.enchanted.common.enchants.TempoTheftEnchant;
import com.gallenor.enchanted.common.enchants.TranslocationEnchant;
import com.gallenor.enchanted.common.enchants.WildRageEnchant;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;
import net.neoforged.neoforge.event.entity.player.ArrowLooseEvent;

@EventBusSubscriber(modid = "enchanted")
public class ProjectileEvents {

    @SubscribeEvent
    public static void onProjectileImpact(ProjectileImpactEvent event) {
        Projectile projectile = event.getProjectile();

        // Owner effects need a living owner; projectiles without one go straight to the Deflect
        // and Rebounding checks.
        if (projectile.getOwner() instanceof LivingEntity owner) {
            // Accelerate runs on every impact, block or entity.
            AccelerateEnchant.proc(owner);

            if (event.getRayTraceResult() instanceof EntityHitResult entityHitResult && entityHitResult.getEntity() instanceof LivingEntity livingVictim) {
                // When Bow's Boon claims the hit, the impact is cancelled and every later step,
                // Deflect included, is skipped.
                if (BowsBoonEnchant.proc(owner, livingVictim, projectile, event.isCanceled())) {
                    event.setCanceled(true);
                    return;
                }

                ChainReactionEnchant.proc(owner, livingVictim, projectile);
                // Ricochet gets the event itself so it can act on the impact.
                RichochetEnchant.proc(event, owner, livingVictim);
                TempoTheftEnchant.proc(projectile, owner, livingVictim);
                WildRageEnchant.proc(owner, livingVictim);
                FrostEnchant.proc(projectile, owner, livingVictim);
                AtrophyEnchant.proc(projectile, owner, livingVictim);
                PoisonEnchant.proc(projectile, owner, livingVictim);
            }

            // These run for block and entity hits alike.
            TranslocationEnchant.proc(owner, projectile, event);
            FuseShotEnchant.explode(owner, projectile, event);
            BreezyEnchant.proc(owner, projectile);
        }

        if (event.getRayTraceResult() instanceof EntityHitResult entityHitResult) {
            if (entityHitResult.getEntity() instanceof LivingEntity livingVictim) {
                // The victim's Deflect result replaces the cancel flag, given the flag as it
                // stands.
                event.setCanceled(DeflectEnchant.proc(livingVictim, projectile, event.isCanceled()));
            }
        }
        else if (event.getRayTraceResult() instanceof BlockHitResult blockHitResult) {
            // A successful bounce short-circuits the Phasing check; either one cancels the block
            // impact.
            event.setCanceled(ReboundingEnchant.bounce(blockHitResult, projectile) || PhasingEnchant.hasPhasing(projectile));
        }
    }

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Projectile projectile) {
            // The weapon is read when the projectile enters the level, before any impact or tick
            // handler runs for it.
            ItemStack bow = projectile.getWeaponItem();

            PhasingEnchant.attachPhasing(projectile, bow);
            ReboundingEnchant.attachRebounding(projectile, bow);
        }
    }

    @SubscribeEvent
    public static void onArrowLoose(ArrowLooseEvent event) {
        ItemStack bow = event.getBow();
        int charge = event.getCharge();
        Player player = event.getEntity();

        // Both use the same draw charge and fire in this order.
        BonusShotEnchant.proc(player, bow, charge);
        SpreadshotEnchant.proc(player, bow, charge);
    }
}
