// Stand-in for Minecraft 1.21.1's net.minecraft.client.renderer.FogRenderer: plain bookkeeping, no game logic.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.shaders.FogShape;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Fog set-up without biomes or fluids: the fog colour starts from the clear-sky colour darkened by the level's sky
 * darkness, the distances from the render distance; each step posts its NeoForge event (ComputeFogColor,
 * RenderFog) and the result goes to {@link RenderSystem}'s shader fog state, where callers can read it.
 */
public class FogRenderer {
    private static float fogRed;
    private static float fogGreen;
    private static float fogBlue;

    public static void setupColor(Camera activeRenderInfo, float partialTicks, ClientLevel level, int renderDistanceChunks, float bossColorModifier) {
        float skyBrightness = level.getSkyDarken(partialTicks);
        fogRed = 0.753F * skyBrightness;
        fogGreen = 0.847F * skyBrightness;
        fogBlue = 1.0F * skyBrightness;
        ViewportEvent.ComputeFogColor event = NeoForge.EVENT_BUS.post(
                new ViewportEvent.ComputeFogColor(activeRenderInfo, partialTicks, fogRed, fogGreen, fogBlue));
        fogRed = event.getRed();
        fogGreen = event.getGreen();
        fogBlue = event.getBlue();
        RenderSystem.setShaderFogColor(fogRed, fogGreen, fogBlue);
    }

    public static void setupFog(Camera camera, FogMode fogMode, float farPlaneDistance, boolean shouldCreateFog, float partialTick) {
        float start;
        float end;
        FogShape shape;
        if (fogMode == FogMode.FOG_SKY) {
            start = 0.0F;
            end = farPlaneDistance;
            shape = FogShape.CYLINDER;
        } else if (shouldCreateFog) {
            start = farPlaneDistance * 0.05F;
            end = Math.min(farPlaneDistance, 192.0F) * 0.5F;
            shape = FogShape.SPHERE;
        } else {
            float fogDepth = Math.clamp(farPlaneDistance / 10.0F, 4.0F, 64.0F);
            start = farPlaneDistance - fogDepth;
            end = farPlaneDistance;
            shape = FogShape.CYLINDER;
        }
        ViewportEvent.RenderFog event = NeoForge.EVENT_BUS.post(
                new ViewportEvent.RenderFog(fogMode, camera, partialTick, start, end, shape));
        if (event.isCanceled()) {
            RenderSystem.setShaderFogStart(event.getNearPlaneDistance());
            RenderSystem.setShaderFogEnd(event.getFarPlaneDistance());
            RenderSystem.setShaderFogShape(event.getFogShape());
        } else {
            RenderSystem.setShaderFogStart(start);
            RenderSystem.setShaderFogEnd(end);
            RenderSystem.setShaderFogShape(shape);
        }
    }

    public enum FogMode {
        FOG_SKY,
        FOG_TERRAIN
    }
}
