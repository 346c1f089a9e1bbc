// Stand-in for Minecraft 1.21.1's net.minecraft.world.effect.MobEffect: plain bookkeeping, no game logic.
package net.minecraft.world.effect;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * Has no per-tick effect logic, unlike the game's applyEffectTick, so an effect acts here only
 * through attribute modifiers.
 */
public class MobEffect {

    // Per attribute, the modifier at amplifier 0: applied scaled by (amplifier + 1); amplifier -1 only removes it.
    private final Map<Holder<Attribute>, AttributeModifier> attributeModifiers = new HashMap<>();

    protected MobEffect(MobEffectCategory category, int color) {
    }

    public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
        attributeModifiers.put(attribute, new AttributeModifier(id, amount, operation));
        return this;
    }

    public void removeAttributeModifiers(AttributeMap attributeMap) { addAttributeModifiers(attributeMap, -1); }

    public void addAttributeModifiers(AttributeMap attributeMap, int amplifier) {
        attributeModifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = attributeMap.getInstance(attribute);
            if (instance != null) {
                instance.removeModifier(modifier.id());
                if (amplifier >= 0) {
                    instance.addPermanentModifier(new AttributeModifier(modifier.id(), modifier.amount() * (amplifier + 1), modifier.operation()));
                }
            }
        });
    }
}
