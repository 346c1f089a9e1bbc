// Stand-in for Minecraft 1.21.1's LightTexture: plain bookkeeping, no game logic.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

// Keeps the two inputs the mod adjusts; the stand-in registers neither darkness nor night vision
public class LightTexture {
    public static final int FULL_BRIGHT = 15728880;
    public float darknessScale, nightVision;
    private final Minecraft minecraft;

    public LightTexture(Minecraft minecraft) { this.minecraft = minecraft; }

    private float calculateDarknessScale(LivingEntity entity, float gamma, float partialTick) {
        return Math.max(0.0F, (float) Math.cos((entity.tickCount - partialTick) * Math.PI * 0.025) * 0.45F * gamma);
    }

    public void updateLightTexture(float partialTicks) {
        if (minecraft.player != null) {
            // Always 0 here; the real texture scales it by the darkness effect.
            darknessScale = calculateDarknessScale(minecraft.player, 0.0F, partialTicks);
            nightVision = 0.0F;
        }
    }
}
