// Stand-in for Minecraft 1.21.1's net.minecraft.world.effect.MobEffects: plain bookkeeping, no game logic.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Only these eight of the game's effects are registered.
 */
public class MobEffects {

    public static final Holder<MobEffect> DAMAGE_BOOST = register("strength"), CONFUSION = register("nausea"), REGENERATION = register("regeneration"),
            INVISIBILITY = register("invisibility"), HUNGER = register("hunger"), POISON = register("poison"), WITHER = register("wither"),
            LEVITATION = register("levitation");

    static {
        DAMAGE_BOOST.value().addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.withDefaultNamespace("effect.strength"), 3.0, AttributeModifier.Operation.ADD_VALUE);
    }

    // Category and colour are not kept by the stand-in.
    private static Holder<MobEffect> register(String name) {
        return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace(name), new MobEffect(null, 0) {
        });
    }
}
