// Stand-in for Mojang's com.mojang.blaze3d.systems.RenderSystem (blaze3d library): plain bookkeeping, no game logic.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.shaders.FogShape;

/** Holds the shader fog state that the fog renderer sets, so callers can read what was applied. */
public class RenderSystem {
    private static float shaderFogStart;
    private static float shaderFogEnd = 1.0F;
    private static FogShape shaderFogShape = FogShape.SPHERE;
    private static final float[] shaderFogColor = new float[] {0.0F, 0.0F, 0.0F, 0.0F};

    public static void setShaderFogStart(float start) {
        shaderFogStart = start;
    }

    public static float getShaderFogStart() {
        return shaderFogStart;
    }

    public static void setShaderFogEnd(float end) {
        shaderFogEnd = end;
    }

    public static float getShaderFogEnd() {
        return shaderFogEnd;
    }

    public static void setShaderFogShape(FogShape shape) {
        shaderFogShape = shape;
    }

    public static FogShape getShaderFogShape() {
        return shaderFogShape;
    }

    public static void setShaderFogColor(float red, float green, float blue) {
        shaderFogColor[0] = red;
        shaderFogColor[1] = green;
        shaderFogColor[2] = blue;
        shaderFogColor[3] = 1.0F;
    }

    public static float[] getShaderFogColor() {
        return shaderFogColor;
    }
}
