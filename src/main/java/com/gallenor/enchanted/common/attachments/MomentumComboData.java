package com.gallenor.enchanted.common.attachments;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/**
 * An immutable block-break combo counter paired with the game tick of the last counted break.
 * Callers test isExpired against the current tick, then store either resetCombo or nextCombo in
 * its place. CODEC saves the value and STREAM_CODEC syncs it.
 */
public record MomentumComboData(int combo, long lastTick) {
    // Ticks allowed between two block breaks before the combo expires
    private static final long COMBO_WINDOW = 60;

    public static final Codec<MomentumComboData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("combo").forGetter(MomentumComboData::combo),
            Codec.LONG.fieldOf("lastTick").forGetter(MomentumComboData::lastTick)
    ).apply(instance, MomentumComboData::new));

    public static final StreamCodec<FriendlyByteBuf, MomentumComboData> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, MomentumComboData::combo,
            ByteBufCodecs.VAR_LONG, MomentumComboData::lastTick,
            MomentumComboData::new
    );

    public MomentumComboData() {
        this(0, 0);
    }

    /**
     * The test is strictly greater than. With lastTick 100, tick 160 is still inside the window
     * and tick 161 has expired. The default (0, 0) expires once the tick passes 60.
     */
    public boolean isExpired(long currentTick) {
        return currentTick - this.lastTick > COMBO_WINDOW;
    }

    public MomentumComboData resetCombo(long currentTick) {
        // The combo starts at 1 because the break that resets it counts as the first.
        return new MomentumComboData(1, currentTick);
    }

    public MomentumComboData nextCombo(long currentTick) {
        return new MomentumComboData(this.combo + 1, currentTick);
    }
}
