/*
 * When the attacker's weapon has Poison Cloud, spawns a short-lived area effect cloud at the
 * victim's position that carries poison. The cloud shows the mod's flat poison particle and plays
 * a random sound from the mod's poison cloud set. The level raises only the poison amplifier;
 * radius and duration are fixed.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.common.registry.EnchantedParticles;
import com.gallenor.enchanted.common.registry.EnchantedSounds;
import com.gallenor.enchanted.util.EnchantUtils;
import com.gallenor.goo_lib.client.particle.FlatParticleOption;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.alchemy.PotionContents;

public class PoisonCloudEnchant {
    public static void spawnCloud(LivingEntity attacker, LivingEntity victim) {
        int level = EnchantUtils.getLevel(EnchantedEnchants.POISON_CLOUD, attacker.getWeaponItem());

        if (level > 0) {
            // The cloud is built in the victim's level and at the victim's feet, not at the
            // attacker.
            AreaEffectCloud cloud = new AreaEffectCloud(victim.level(), victim.getX(), victim.getY(), victim.getZ());
            cloud.setRadius(3f);

            // Add poison effect to the cloud
            PotionContents customContents = new PotionContents(Optional.empty(), Optional.empty(),
                    List.of(new MobEffectInstance(MobEffects.POISON, 100, level - 1)));
            // The empty optionals leave the custom effect as the only content: poison for 100
            // ticks (five seconds) at amplifier level - 1, so level 2 gives Poison II.
            cloud.setPotionContents(customContents);
            // A duration of 3 ticks keeps the cloud very brief.
            cloud.setDuration(3);
            cloud.setParticle(new FlatParticleOption(EnchantedParticles.POISON_CLOUD.get(), 0, 90, 0, 0));
            victim.level().addFreshEntity(cloud);

            // The sound is played from the cloud entity, so it comes from the victim's position.
            cloud.playSound(EnchantedSounds.getRandomSound(EnchantedSounds.POISON_CLOUD), 1.0f, 1.0f);


        }
    }

}
