// Stand-in for Minecraft 1.21.1's BuiltInRegistries: plain bookkeeping, no game logic.
package net.minecraft.core.registries;

import com.mojang.serialization.Lifecycle;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.stats.StatType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;

public class BuiltInRegistries {
    private static final Registry<Registry<?>> ROOT = new MappedRegistry<>(ResourceKey.createRegistryKey(Registries.ROOT_REGISTRY_NAME), Lifecycle.stable());
    public static final Registry<? extends Registry<?>> REGISTRY = ROOT;
    public static final Registry<SoundEvent> SOUND_EVENT = add("sound_event");
    public static final Registry<Fluid> FLUID = add("fluid");
    public static final Registry<MobEffect> MOB_EFFECT = add("mob_effect");
    public static final Registry<Block> BLOCK = add("block");
    public static final Registry<EntityType<?>> ENTITY_TYPE = add("entity_type");
    public static final Registry<Item> ITEM = add("item");
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = add("particle_type");
    public static final Registry<GameEvent> GAME_EVENT = add("game_event");
    public static final Registry<StatType<?>> STAT_TYPE = add("stat_type");
    public static final Registry<Attribute> ATTRIBUTE = add("attribute");
    public static final Registry<DataComponentType<?>> ENCHANTMENT_EFFECT_COMPONENT_TYPE = add("enchantment_effect_component_type");

    /**
     * Every registry here is a plain MappedRegistry, so an unknown id gives null; Minecraft's
     * block, item, fluid and entity-type registries are defaulted and return their default entry.
     */
    private static <T> Registry<T> add(String name) {
        return Registry.register(ROOT, ResourceLocation.withDefaultNamespace(name), new MappedRegistry<T>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace(name)), Lifecycle.stable()));
    }
}
