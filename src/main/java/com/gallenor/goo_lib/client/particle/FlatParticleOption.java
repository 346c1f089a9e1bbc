/*
 * Holds the settings of one flat particle spawn and serialises them. Neither codec writes the
 * particle type: codec and streamCodec are built for a given type, and that type is put back into
 * each decoded option, so each type needs its own pair. The map codec reads the fields radius,
 * rot_x, rot_y and rot_z, and the stream codec writes the same four floats in that order.
 */
package com.gallenor.goo_lib.client.particle;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/**
 * Options of a flat (non-billboard) particle: its radius and its rotation in degrees
 * (rotX = pitch, rotY = yaw, rotZ = roll; rotX = 90 lies flat on the ground).
 */
public record FlatParticleOption(ParticleType<FlatParticleOption> type, float radius, float rotX, float rotY, float rotZ) implements ParticleOptions {

    /**
     * fieldOf makes all four fields required, so a missing one fails the decode instead of taking
     * a default.
     */
    public static MapCodec<FlatParticleOption> codec(ParticleType<FlatParticleOption> type) {
        return RecordCodecBuilder.mapCodec(instance -> instance.group(
                Codec.FLOAT.fieldOf("radius").forGetter(FlatParticleOption::radius),
                Codec.FLOAT.fieldOf("rot_x").forGetter(FlatParticleOption::rotX),
                Codec.FLOAT.fieldOf("rot_y").forGetter(FlatParticleOption::rotY),
                Codec.FLOAT.fieldOf("rot_z").forGetter(FlatParticleOption::rotZ)
        ).apply(instance, (radius, rotX, rotY, rotZ) -> new FlatParticleOption(type, radius, rotX, rotY, rotZ)));
    }

    /**
     * Writes exactly four floats, in the order radius, rotX, rotY, rotZ, and reads them back in
     * the same order; changing the order on one side alone would swap values.
     */
    public static StreamCodec<RegistryFriendlyByteBuf, FlatParticleOption> streamCodec(ParticleType<FlatParticleOption> type) {
        return StreamCodec.composite(
                ByteBufCodecs.FLOAT, FlatParticleOption::radius,
                ByteBufCodecs.FLOAT, FlatParticleOption::rotX,
                ByteBufCodecs.FLOAT, FlatParticleOption::rotY,
                ByteBufCodecs.FLOAT, FlatParticleOption::rotZ,
                (radius, rotX, rotY, rotZ) -> new FlatParticleOption(type, radius, rotX, rotY, rotZ)
        );
    }

    @Override
    public ParticleType<FlatParticleOption> getType() {
        // Returns the type the option was built with, the one captured by whichever codec decoded
        // it.
        return this.type;
    }
}
