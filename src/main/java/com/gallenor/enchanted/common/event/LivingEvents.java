/*
 * Routes living-entity events, chiefly damage, death, targeting, drops and falls, to enchantment
 * helpers. Damage runs in two phases: the pre-damage handler threads one number through a chain of
 * modifiers, each reading the value left by the one before, and the post-damage handler fires
 * on-hit effects once the amount is settled. Most helpers take the attacker from the damage
 * source's causing entity, while the pet bonus uses the direct entity.
 */
package com.gallenor.enchanted.common.event;

import com.gallenor.enchanted.common.enchants.AltruisticEnchant;
import com.gallenor.enchanted.common.enchants.AmbushEnchant;
import com.gallenor.enchanted.common.enchants.BeastmasterEnchant;
import com.gallenor.enchanted.common.enchants.BeheadingEnchant;
import com.gallenor.enchanted.common.enchants.BouncyEnchant;
import com.gallenor.enchanted.common.enchants.CommittedEnchant;
import com.gallenor.enchanted.common.enchants.CowardiceEnchant;
import com.gallenor.enchanted.common.enchants.CrushingEnchant;
import com.gallenor.enchanted.common.enchants.EchoEnchant;
import com.gallenor.enchanted.common.enchants.EnderphobiaCurse;
import com.gallenor.enchanted.common.enchants.EnthrallmentEnchant;
import com.gallenor.enchanted.common.enchants.EntomophobiaCurse;
import com.gallenor.enchanted.common.enchants.ExplodingEnchant;
import com.gallenor.enchanted.common.enchants.FirstStrikeEnchant;
import com.gallenor.enchanted.common.enchants.GiantSlayerEnchant;
import com.gallenor.enchanted.common.enchants.GravityEnchant;
import com.gallenor.enchanted.common.enchants.GuardingStrikeEnchant;
import com.gallenor.enchanted.common.enchants.IceAspectEnchant;
import com.gallenor.enchanted.common.enchants.InfamyCurse;
import com.gallenor.enchanted.common.enchants.LeechingEnchant;
import com.gallenor.enchanted.common.enchants.NetherphobiaCurse;
import com.gallenor.enchanted.common.enchants.NourishmentEnchant;
import com.gallenor.enchanted.common.enchants.PainCycleEnchant;
import com.gallenor.enchanted.common.enchants.PoisonCloudEnchant;
import com.gallenor.enchanted.common.enchants.RadianceEnchant;
import com.gallenor.enchanted.common.enchants.RampagingEnchant;
import com.gallenor.enchanted.common.enchants.RushEnchant;
import com.gallenor.enchanted.common.enchants.RushdownEnchant;
import com.gallenor.enchanted.common.enchants.ScavengerEnchant;
import com.gallenor.enchanted.common.enchants.SharedPainEnchant;
import com.gallenor.enchanted.common.enchants.StunningEnchant;
import com.gallenor.enchanted.common.enchants.SuppressionEnchant;
import com.gallenor.enchanted.common.enchants.TelekinesisEnchant;
import com.gallenor.enchanted.common.enchants.ThriveUnderPressureEnchant;
import com.gallenor.enchanted.common.enchants.ThunderingEnchant;
import com.gallenor.enchanted.common.enchants.WeakeningEnchant;
import com.gallenor.enchanted.common.registry.EnchantedEffects;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Enemy;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityStruckByLightningEvent;
import net.neoforged.neoforge.event.entity.EntityTeleportEvent;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;

@EventBusSubscriber(modid = "enchanted")
public class LivingEvents {

    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        // The flag is set on every fall: true only when the bouncy level is above zero and the
        // entity is not suppressing bounce, otherwise false, which clears any earlier
        // cancellation.
        event.setCanceled(BouncyEnchant.getLevel(event.getEntity()) > 0 && !event.getEntity().isSuppressingBounce());
    }

    @SubscribeEvent
    public static void onLivingChangeTarget(LivingChangeTargetEvent event) {
        // Only cancels, never clears: a mob cannot switch its target to an entity for which the
        // enthrallment check holds, while a null new target is always allowed.
        if (event.getNewAboutToBeSetTarget() != null && EnthrallmentEnchant.hasEnchant(event.getNewAboutToBeSetTarget())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        TelekinesisEnchant.teleportDrops(event);
    }

    @SubscribeEvent
    public static void onLivingExperienceDrops(LivingExperienceDropEvent event) {
        TelekinesisEnchant.teleportXp(event);
    }

    @SubscribeEvent
    public static void onEndermanTeleport(EntityTeleportEvent.EnderEntity event) {
        if (event.getEntityLiving() instanceof EnderMan enderman) {
            event.setCanceled(SuppressionEnchant.shouldPreventTeleport(enderman));
        }
    }

    @SubscribeEvent
    public static void onLivingPreDamage(LivingDamageEvent.Pre event) {
        DamageSource source = event.getSource();
        LivingEntity victim = event.getEntity();

        // Sources whose causing entity is missing or not living skip all attacker-based modifiers
        // and go straight to the pet and victim steps.
        if (source.getEntity() instanceof LivingEntity livingAttacker) {

            // This first group applies only to the player-attack and mob-attack damage types, so
            // for example arrow hits from the same attacker skip it.
            if (source.is(DamageTypes.PLAYER_ATTACK) || source.is(DamageTypes.MOB_ATTACK)) {
                event.setNewDamage(AmbushEnchant.modifyDamage(victim, livingAttacker, event.getNewDamage()));
                event.setNewDamage(PainCycleEnchant.modifyDamage(livingAttacker, event.getNewDamage()));
                event.setNewDamage(CommittedEnchant.modifyDamage(victim, livingAttacker, event.getNewDamage()));
            }

            // From here each attacker-based step applies to any damage type, and order matters: if
            // one step doubled 4 to 8 and the next added 2, the event ends at 10, while the
            // reverse order would give 12.
            event.setNewDamage(CowardiceEnchant.modifyDamage(livingAttacker, event.getNewDamage()));
            // Shared pain only reads the amount, seeing it after ambush, pain cycle, committed and
            // cowardice but before weakening and the later modifiers.
            SharedPainEnchant.proc(livingAttacker, victim, event.getNewDamage());
            event.setNewDamage(WeakeningEnchant.modifyDamage(livingAttacker, event.getNewDamage()));
            event.setNewDamage(CrushingEnchant.modifyDamage(livingAttacker, victim, event.getNewDamage()));
            event.setNewDamage(EnderphobiaCurse.modifyDamage(livingAttacker, victim, event.getNewDamage()));
            event.setNewDamage(NetherphobiaCurse.modifyDamage(livingAttacker, victim, event.getNewDamage()));
            event.setNewDamage(EntomophobiaCurse.modifyDamage(livingAttacker, victim, event.getNewDamage()));
            event.setNewDamage(FirstStrikeEnchant.modifyDamage(livingAttacker, victim, event.getNewDamage()));
            event.setNewDamage(GiantSlayerEnchant.modifyDamage(livingAttacker, victim, event.getNewDamage()));
        }

        // Keyed on the direct entity, so it applies when a tamed animal itself dealt the hit,
        // whether or not the attacker block above ran.
        if (source.getDirectEntity() instanceof TamableAnimal pet) {
            event.setNewDamage(BeastmasterEnchant.modifyDamage(pet, event.getNewDamage()));
        }

        // Victim-side modifiers run last on every damage event, so they act on the amount after
        // all attacker and pet changes.
        event.setNewDamage(GuardingStrikeEnchant.modifyDamage(victim, event.getNewDamage()));
        event.setNewDamage(ThriveUnderPressureEnchant.modifyDamage(victim, event.getNewDamage()));
    }

    @SubscribeEvent
    public static void onLivingPostDamage(LivingDamageEvent.Post event) {
        LivingEntity victim = event.getEntity();

        if (victim.hasEffect(EnchantedEffects.FROZEN)) {
            // Pitch is 0.8 plus a random fraction of 0.4, so it lies from 0.8 up to but not
            // including 1.2; a roll of 0.5 gives 1.0.
            victim.playSound(SoundEvents.GLASS_BREAK, 1.0F, victim.getRandom().nextFloat() * 0.4F + 0.8F);
        }

        // On-hit helpers run only when the causing entity is living; the gravity pulse here passes
        // the GRAVITY key, while the periodic tick pulse passes GRAVITY_PULSE.
        if (event.getSource().getEntity() instanceof LivingEntity attacker) {
            EchoEnchant.performEchoAttack(victim, attacker);
            GravityEnchant.pulseAtLocation(victim, attacker, EnchantedEnchants.GRAVITY);
            PainCycleEnchant.giveStack(attacker);
            PoisonCloudEnchant.spawnCloud(attacker, victim);
            RadianceEnchant.spawnCircle(attacker, victim);
            StunningEnchant.proc(attacker, victim);
            WeakeningEnchant.grantWeakening(attacker, victim);
            IceAspectEnchant.proc(attacker, victim);
        }

        // These run for any damage source, even with no attacker, and the first two receive the
        // final amount from the pre-damage chain.
        AltruisticEnchant.healNearbyAllies(event.getNewDamage(), victim);
        NourishmentEnchant.proc(event.getNewDamage(), victim);
        RushEnchant.proc(victim);
    }

    @SubscribeEvent
    public static void onEntityStruckByLightning(EntityStruckByLightningEvent event) {
        ThunderingEnchant.excludeOwner(event);
    }

    @SubscribeEvent
    public static void onPlayerAttackEntity(AttackEntityEvent event) {
        // AttackEntityEvent is posted for player attacks, so mob attacks never reach this helper.
        ThunderingEnchant.proc(event.getEntity(), event.getTarget());
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity victim = event.getEntity();
        DamageSource source = event.getSource();

        if (source.getEntity() instanceof LivingEntity livingAttacker) {

            // Skipped when the kill itself came from an explosion, so an explosion kill does not
            // lead to another explode call from this handler.
            if (!source.is(DamageTypes.EXPLOSION) && !source.is(DamageTypes.PLAYER_EXPLOSION)) {
                ExplodingEnchant.explode(victim, livingAttacker);
            }

            // Kill rewards require a player or mob attack damage type, so kills by arrows or other
            // typed damage grant none of them.
            if (source.is(DamageTypes.PLAYER_ATTACK) || source.is(DamageTypes.MOB_ATTACK)) {
                GuardingStrikeEnchant.giveEffect(livingAttacker);
                LeechingEnchant.heal(livingAttacker, victim);
                RampagingEnchant.giveEffect(livingAttacker);
                RushdownEnchant.proc(livingAttacker);
                BeheadingEnchant.dropSkull(livingAttacker, victim);
            }
        }
    }

    @SubscribeEvent
    public static void onMobSpawn(FinalizeSpawnEvent event) {
        // Only non-hostile pathfinding mobs get the goal; the tick handler repeats this same check
        // every 20 ticks, so the call is made again over the mob's life.
        if (event.getEntity() instanceof PathfinderMob mob && !(mob instanceof Enemy)) {
            InfamyCurse.injectInfamyGoal(mob);
        }
    }

    @SubscribeEvent
    public static void onFinishUsingItem(LivingEntityUseItemEvent.Finish event) {
        ScavengerEnchant.proc(event.getEntity(), event.getItem());
    }
}
