/*
 * Drives periodic enchantment effects from the post-tick of every entity. Living entities run
 * helpers on staggered periods taken from their own tick counter, every 10, 20, 40 or 60 ticks,
 * plus a set that runs on every tick, while projectiles run homing and despawn checks each tick. A
 * separate listener forwards item-use ticks for overcharge sounds.
 */
package com.gallenor.enchanted.common.event;

import com.gallenor.enchanted.common.enchants.BurningEnchant;
import com.gallenor.enchanted.common.enchants.ChillingEnchant;
import com.gallenor.enchanted.common.enchants.CloakedEnchant;
import com.gallenor.enchanted.common.enchants.FrenziedEnchant;
import com.gallenor.enchanted.common.enchants.GaiasBlessingEnchant;
import com.gallenor.enchanted.common.enchants.GravityEnchant;
import com.gallenor.enchanted.common.enchants.HomingEnchant;
import com.gallenor.enchanted.common.enchants.InfamyCurse;
import com.gallenor.enchanted.common.enchants.OverchargeEnchant;
import com.gallenor.enchanted.common.enchants.PhasingEnchant;
import com.gallenor.enchanted.common.enchants.PhotosynthesisEnchant;
import com.gallenor.enchanted.common.enchants.RegenerationEnchant;
import com.gallenor.enchanted.common.enchants.RepulsionCurse;
import com.gallenor.enchanted.common.enchants.RestorationEnchant;
import com.gallenor.enchanted.common.enchants.SnowballEnchant;
import com.gallenor.enchanted.common.enchants.SunburnCurse;
import com.gallenor.enchanted.common.enchants.ThriveUnderPressureEnchant;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = "enchanted")
public class TickEvents {

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post tickEvent) {
        if (tickEvent.getEntity() instanceof LivingEntity livingEntity) {
            // The schedule keys on each entity's own tickCount, so different entities fire on
            // different game ticks; at tickCount 120 every periodic group runs, since 120 divides
            // by 10, 20, 40 and 60, while at 130 only this 10-tick group does.
            if (livingEntity.tickCount % 10 == 0) {
                BurningEnchant.burnNearby(livingEntity);
                FrenziedEnchant.grantFrenzied(livingEntity);
                RegenerationEnchant.grantRegeneration(livingEntity);
                CloakedEnchant.grantInvisibility(livingEntity);
                ThriveUnderPressureEnchant.grantEffect(livingEntity);
            }

            if (livingEntity.tickCount % 40 == 0) {
                ChillingEnchant.freezeNearby(livingEntity);
            }

            if (livingEntity.tickCount % 60 == 0) {
                // The entity is passed as both victim and attacker, with the periodic
                // GRAVITY_PULSE key rather than the on-hit GRAVITY key.
                GravityEnchant.pulseAtLocation(livingEntity, livingEntity, EnchantedEnchants.GRAVITY_PULSE);
            }

            // These helpers run on every tick with no period, so any throttling is left to them;
            // photosynthesis runs only for players.
            SnowballEnchant.proc(livingEntity);

            if (livingEntity instanceof Player player) {
                PhotosynthesisEnchant.proc(player);
            }

            RepulsionCurse.proc(livingEntity);
            SunburnCurse.burn(livingEntity);
            RestorationEnchant.proc(livingEntity);
            GaiasBlessingEnchant.proc(livingEntity);

            // Repeats the spawn-time infamy injection for non-hostile pathfinding mobs every 20
            // ticks.
            if (livingEntity.tickCount % 20 == 0 &&
                    livingEntity instanceof PathfinderMob mob && !(mob instanceof Enemy)) {
                InfamyCurse.injectInfamyGoal(mob);
            }
        }

        // Checked separately from the living branch, not as an else.
        if (tickEvent.getEntity() instanceof Projectile projectile) {
            HomingEnchant.home(projectile);
            PhasingEnchant.despawn(projectile);
        }
    }

    @SubscribeEvent
    public static void onItemUseTick(LivingEntityUseItemEvent.Tick event) {
        // Passes the item, the use duration reported by this tick event and the user on every use
        // tick.
        OverchargeEnchant.playSounds(event.getItem(), event.getDuration(), event.getEntity());
    }
}
