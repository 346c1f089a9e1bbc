// Stand-in for Minecraft 1.21.1's net.minecraft.client.renderer.GameRenderer: plain bookkeeping, no game logic.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class GameRenderer implements AutoCloseable {

    private final Minecraft minecraft;

    private final LightTexture lightTexture;

    private int renderTick;

    public GameRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;
        this.lightTexture = new LightTexture(this, minecraft);
    }

    @Override
    public void close() {
        this.lightTexture.close();
    }

    public void tick() {
        this.lightTexture.tick();
        this.renderTick++;
    }

    public static float getNightVisionScale(LivingEntity entity, float nightVisionThreshold) {
        Holder<MobEffect> nightVision = BuiltInRegistries.MOB_EFFECT.getHolder(ResourceKey.create(Registries.MOB_EFFECT, ResourceLocation.fromNamespaceAndPath("minecraft", "night_vision"))).orElse(null);
        MobEffectInstance instance = nightVision == null ? null : entity.getEffect(nightVision);
        if (instance == null) {
            return 0.0F;
        }
        int duration = instance.getDuration();
        return duration < 0 || duration > 200 ? 1.0F : 0.7F + (float) Math.sin((duration - nightVisionThreshold) * (float) Math.PI * 0.2F) * 0.3F;
    }

    public LightTexture lightTexture() {
        return this.lightTexture;
    }
}
