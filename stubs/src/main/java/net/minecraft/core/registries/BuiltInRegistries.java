// Stand-in for Minecraft 1.21.1's net.minecraft.core.registries.BuiltInRegistries: plain bookkeeping, no game logic.
package net.minecraft.core.registries;

import com.mojang.serialization.Lifecycle;
import net.minecraft.core.DefaultedMappedRegistry;
import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.WritableRegistry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.stats.StatType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;

public class BuiltInRegistries {

    public static final WritableRegistry<Registry<?>> WRITABLE_REGISTRY = new MappedRegistry<>(ResourceKey.createRegistryKey(Registries.ROOT_REGISTRY_NAME), Lifecycle.stable());

    public static final Registry<? extends Registry<?>> REGISTRY = WRITABLE_REGISTRY;

    public static final Registry<SoundEvent> SOUND_EVENT = registerSimple(Registries.SOUND_EVENT);

    public static final DefaultedRegistry<Fluid> FLUID = registerDefaulted(Registries.FLUID, "empty");

    public static final Registry<MobEffect> MOB_EFFECT = registerSimple(Registries.MOB_EFFECT);

    public static final DefaultedRegistry<Block> BLOCK = registerDefaulted(Registries.BLOCK, "air");

    public static final DefaultedRegistry<EntityType<?>> ENTITY_TYPE = registerDefaulted(Registries.ENTITY_TYPE, "pig");

    public static final DefaultedRegistry<Item> ITEM = registerDefaulted(Registries.ITEM, "air");

    public static final Registry<Potion> POTION = registerSimple(Registries.POTION);

    public static final Registry<ParticleType<?>> PARTICLE_TYPE = registerSimple(Registries.PARTICLE_TYPE);

    public static final Registry<GameEvent> GAME_EVENT = registerSimple(Registries.GAME_EVENT);

    public static final Registry<RecipeType<?>> RECIPE_TYPE = registerSimple(Registries.RECIPE_TYPE);

    public static final Registry<StatType<?>> STAT_TYPE = registerSimple(Registries.STAT_TYPE);

    public static final Registry<Attribute> ATTRIBUTE = registerSimple(Registries.ATTRIBUTE);

    public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = registerSimple(Registries.DATA_COMPONENT_TYPE);

    public static final Registry<DataComponentType<?>> ENCHANTMENT_EFFECT_COMPONENT_TYPE = registerSimple(Registries.ENCHANTMENT_EFFECT_COMPONENT_TYPE);

    private static <T> Registry<T> registerSimple(ResourceKey<? extends Registry<T>> key) {
        MappedRegistry<T> registry = new MappedRegistry<>(key, Lifecycle.stable());
        WRITABLE_REGISTRY.register(rootKey(key), registry, net.minecraft.core.RegistrationInfo.BUILT_IN);
        return registry;
    }

    private static <T> DefaultedRegistry<T> registerDefaulted(ResourceKey<? extends Registry<T>> key, String defaultKey) {
        DefaultedMappedRegistry<T> registry = new DefaultedMappedRegistry<>(defaultKey, key, Lifecycle.stable(), true);
        WRITABLE_REGISTRY.register(rootKey(key), registry, net.minecraft.core.RegistrationInfo.BUILT_IN);
        return registry;
    }

    @SuppressWarnings("unchecked")
    private static ResourceKey<Registry<?>> rootKey(ResourceKey<? extends Registry<?>> key) {
        return (ResourceKey<Registry<?>>) (ResourceKey<?>) key;
    }
}
