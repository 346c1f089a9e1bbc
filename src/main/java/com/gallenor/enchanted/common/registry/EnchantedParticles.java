/*
 * Declares five particle types on a NeoForge DeferredRegister, each backed by a FlatParticleType.
 * The register does nothing until it is registered on the mod event bus. Until registration has
 * run, calling get() on any of the holders throws, so code must wait for it before reading them.
 */
package com.gallenor.enchanted.common.registry;

import com.gallenor.goo_lib.client.particle.FlatParticleOption;
import com.gallenor.goo_lib.client.particle.FlatParticleType;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EnchantedParticles {

    /**
     * Every register call below produces an id under this literal namespace, for example
     * enchanted:gravity_spark.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(BuiltInRegistries.PARTICLE_TYPE, "enchanted");

    public static final DeferredHolder<ParticleType<?>, ParticleType<FlatParticleOption>> GRAVITY =
            PARTICLE_TYPES.register("gravity", () -> new FlatParticleType(false));
    public static final DeferredHolder<ParticleType<?>, ParticleType<FlatParticleOption>> GRAVITY_SPARK =
            PARTICLE_TYPES.register("gravity_spark", () -> new FlatParticleType(false));
    public static final DeferredHolder<ParticleType<?>, ParticleType<FlatParticleOption>> RADIANCE =
            PARTICLE_TYPES.register("radiance", () -> new FlatParticleType(false));
    public static final DeferredHolder<ParticleType<?>, ParticleType<FlatParticleOption>> RADIANCE_SPARK =
            PARTICLE_TYPES.register("radiance_spark", () -> new FlatParticleType(false));
    public static final DeferredHolder<ParticleType<?>, ParticleType<FlatParticleOption>> POISON_CLOUD =
            PARTICLE_TYPES.register("poison_cloud", () -> new FlatParticleType(false));
}
