/*
 * Serves as the particle type for flat particles. Each instance builds its own map and stream
 * codecs once, bound to itself, so every decoded option names the type that decoded it.
 */
package com.gallenor.goo_lib.client.particle;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

// One particle type class for every registered flat particle; the codecs carry the type they belong to.
public class FlatParticleType extends ParticleType<FlatParticleOption> {
    private final MapCodec<FlatParticleOption> codec;
    private final StreamCodec<RegistryFriendlyByteBuf, FlatParticleOption> streamCodec;

    public FlatParticleType(boolean overrideLimiter) {
        super(overrideLimiter);
        // The codec factories only keep this inside their lambdas, so it is not used before
        // construction ends; the final fields make codec() and streamCodec() return the same
        // objects on every call.
        this.codec = FlatParticleOption.codec(this);
        this.streamCodec = FlatParticleOption.streamCodec(this);
    }

    @Override
    public MapCodec<FlatParticleOption> codec() {
        return this.codec;
    }

    @Override
    public StreamCodec<? super RegistryFriendlyByteBuf, FlatParticleOption> streamCodec() {
        return this.streamCodec;
    }
}
