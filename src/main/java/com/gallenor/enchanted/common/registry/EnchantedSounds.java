/*
 * Registers the mod's sound events through a NeoForge deferred register and exposes them as
 * holders. Each event is created lazily as a variable-range event whose location comes from
 * Enchanted.loc with the same path as its registry name. Single sounds get their own holder.
 * Sounds with variants are grouped into immutable lists so effect code can pick one through
 * getRandomSound. The holders only resolve once the register has been attached to the mod event
 * bus and registration has run, so calling get() on them earlier fails.
 */
package com.gallenor.enchanted.common.registry;

import com.gallenor.enchanted.common.Enchanted;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EnchantedSounds {

    /**
     * Each entry's registry id is this namespace plus the name passed to register, for example
     * enchanted:double_charge, so a name must not be registered twice.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "enchanted");

    /**
     * A variable-range event has no fixed hearing distance; how far it carries follows the volume
     * it is played at.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> DOUBLE_CHARGE = SOUND_EVENTS.register("double_charge", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("double_charge")));
    public static final DeferredHolder<SoundEvent, SoundEvent> TRIPLE_CHARGE = SOUND_EVENTS.register("triple_charge", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("triple_charge")));
    public static final DeferredHolder<SoundEvent, SoundEvent> QUADRUPLE_CHARGE = SOUND_EVENTS.register("quadruple_charge", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("quadruple_charge")));
    /**
     * List.of gives an unmodifiable list, so the variant set is fixed here and a caller cannot add
     * or remove variants at runtime.
     */
    public static final List<DeferredHolder<SoundEvent, SoundEvent>> STUN = List.of(
            SOUND_EVENTS.register("stun_1", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("stun_1"))),
            SOUND_EVENTS.register("stun_2", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("stun_2"))));
    public static final List<DeferredHolder<SoundEvent, SoundEvent>> LEECHING = List.of(
            SOUND_EVENTS.register("leeching_1", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("leeching_1"))),
            SOUND_EVENTS.register("leeching_2", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("leeching_2"))));
    public static final List<DeferredHolder<SoundEvent, SoundEvent>> PAIN_CYCLE = List.of(
            SOUND_EVENTS.register("pain_cycle_1", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("pain_cycle_1"))),
            SOUND_EVENTS.register("pain_cycle_2", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("pain_cycle_2"))),
            SOUND_EVENTS.register("pain_cycle_3", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("pain_cycle_3"))));
    public static final List<DeferredHolder<SoundEvent, SoundEvent>> ICE_FREEZE = List.of(
            SOUND_EVENTS.register("ice_freeze_1", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("ice_freeze_1"))),
            SOUND_EVENTS.register("ice_freeze_2", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("ice_freeze_2"))),
            SOUND_EVENTS.register("ice_freeze_3", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("ice_freeze_3"))));
    /**
     * The plain, bubbly and hard variants share one list, so getRandomSound draws from all nine
     * equally, each with a 1 in 9 chance, rather than from a single style.
     */
    public static final List<DeferredHolder<SoundEvent, SoundEvent>> POISON_CLOUD = List.of(
            SOUND_EVENTS.register("poison_cloud_1", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("poison_cloud_1"))),
            SOUND_EVENTS.register("poison_cloud_2", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("poison_cloud_2"))),
            SOUND_EVENTS.register("poison_cloud_3", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("poison_cloud_3"))),
            SOUND_EVENTS.register("poison_cloud_bubbly_1", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("poison_cloud_bubbly_1"))),
            SOUND_EVENTS.register("poison_cloud_bubbly_2", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("poison_cloud_bubbly_2"))),
            SOUND_EVENTS.register("poison_cloud_bubbly_3", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("poison_cloud_bubbly_3"))),
            SOUND_EVENTS.register("poison_cloud_hard_1", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("poison_cloud_hard_1"))),
            SOUND_EVENTS.register("poison_cloud_hard_2", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("poison_cloud_hard_2"))),
            SOUND_EVENTS.register("poison_cloud_hard_3", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("poison_cloud_hard_3"))));
    /**
     * The level variants are stored in order, three per level: level 1 at indices 0 to 2, level 2
     * at 3 to 5 and level 3 at 6 to 8. getRandomSound on the whole list ignores the level, so
     * level-specific picks must index into the matching range.
     */
    public static final List<DeferredHolder<SoundEvent, SoundEvent>> GUARDING_STRIKE = List.of(
            SOUND_EVENTS.register("guarding_strike_level_1_1", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("guarding_strike_level_1_1"))),
            SOUND_EVENTS.register("guarding_strike_level_1_2", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("guarding_strike_level_1_2"))),
            SOUND_EVENTS.register("guarding_strike_level_1_3", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("guarding_strike_level_1_3"))),
            SOUND_EVENTS.register("guarding_strike_level_2_1", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("guarding_strike_level_2_1"))),
            SOUND_EVENTS.register("guarding_strike_level_2_2", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("guarding_strike_level_2_2"))),
            SOUND_EVENTS.register("guarding_strike_level_2_3", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("guarding_strike_level_2_3"))),
            SOUND_EVENTS.register("guarding_strike_level_3_1", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("guarding_strike_level_3_1"))),
            SOUND_EVENTS.register("guarding_strike_level_3_2", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("guarding_strike_level_3_2"))),
            SOUND_EVENTS.register("guarding_strike_level_3_3", () -> SoundEvent.createVariableRangeEvent(Enchanted.loc("guarding_strike_level_3_3"))));

    /**
     * One generator is shared by every call, created at class load and not tied to any world's
     * random.
     */
    private static final RandomSource random = RandomSource.create();

    /**
     * Picks a uniform index from 0 to size minus 1, so STUN with two entries yields index 0 or 1.
     * An empty list makes nextInt(0) throw. The final get() resolves the holder, so this only
     * works after registration.
     */
    public static SoundEvent getRandomSound(List<DeferredHolder<SoundEvent, SoundEvent>> set) {
        return set.get(random.nextInt(set.size())).get();
    }
}
