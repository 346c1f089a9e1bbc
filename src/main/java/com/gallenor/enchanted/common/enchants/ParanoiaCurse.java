/*
 * Plays unsettling sounds on the client for a player cursed with Paranoia. proc is rate-limited by
 * a shared last-played tick and a small random chance, and only then checks the curse.
 * playRandomSound picks, with even odds, a non-positional ambient sound or a positional sound
 * placed behind the player.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ParanoiaCurse {

    /**
     * These are played at a world position so their direction can be heard.
     */
    private static final List<SoundEvent> MONO_SOUNDS = List.of(
            SoundEvents.ENDERMAN_TELEPORT,
            SoundEvents.CREEPER_PRIMED,
            SoundEvents.TNT_PRIMED,
            SoundEvents.GHAST_HURT
    );

    /**
     * These are played through forUI, with no position, so they seem to come from everywhere.
     */
    private static final List<SoundEvent> STEREO_SOUNDS = List.of(SoundEvents.AMBIENT_CRIMSON_FOREST_ADDITIONS.value(), SoundEvents.AMBIENT_SOUL_SAND_VALLEY_ADDITIONS.value(), SoundEvents.AMBIENT_CAVE.value());

    /**
     * This is static, so one cooldown is shared by every player that proc is called for in this
     * client.
     */
    private static long lastPlayedTick = 0;
    /**
     * The minimum gap is 90 ticks between sounds.
     */
    private static final int minInterval = 90;

    private static void playRandomSound(Player player) {
        if (player.level().isClientSide) {
            RandomSource rand = player.getRandom();
            if (rand.nextBoolean()) {
                SoundEvent event = STEREO_SOUNDS.get(rand.nextInt(STEREO_SOUNDS.size()));
                SimpleSoundInstance instance = SimpleSoundInstance.forUI(event, 1.0F, 1.0F);
                Minecraft.getInstance().getSoundManager().play(instance);
            } else {
                SoundEvent event = MONO_SOUNDS.get(rand.nextInt(MONO_SOUNDS.size()));
                // Positioned two blocks behind the player's eyes
                Vec3 behind = player.getEyePosition(1.0F).subtract(player.getLookAngle().normalize().scale(2));
                player.level().playSound(player, behind.x, behind.y, behind.z, event, SoundSource.AMBIENT, 1.0F, 1.0F);
            }
        }
    }

    public static void proc(Player player) {
        // The second clause resets the cooldown when tickCount is below the stored tick, as for a
        // newly created player entity whose count starts again.
        if ((player.tickCount - lastPlayedTick) > minInterval || player.tickCount < lastPlayedTick) {
            // The cheap random roll is made before the enchantment lookup, so most calls skip the
            // lookup.
            if (player.getRandom().nextFloat() <= (1F / 600F) && EnchantUtils.getLevel(EnchantedEnchants.PARANOIA_CURSE, player) > 0) {
                playRandomSound(player);
                // The tick is stored only when a sound actually plays, so failed rolls leave the
                // cooldown untouched.
                lastPlayedTick = player.tickCount;
            }
        }
    }

}
