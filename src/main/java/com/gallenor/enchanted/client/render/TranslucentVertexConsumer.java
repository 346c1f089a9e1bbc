/*
 * Wraps another vertex consumer and replaces the alpha given to each of the three overridden
 * colour setters with one fixed value, while red, green and blue pass through unchanged. Geometry
 * drawn through the wrapper therefore comes out at a set translucency whatever alpha the caller
 * asked for.
 */
package com.gallenor.enchanted.client.render;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.util.FastColor;
import net.neoforged.neoforge.client.model.pipeline.VertexConsumerWrapper;

import org.jetbrains.annotations.NotNull;

public class TranslucentVertexConsumer extends VertexConsumerWrapper {
    /**
     * Alpha on the 0–255 scale. The float overload divides it by 255, so 128 becomes about 0.502.
     */
    private final int alpha;

    public TranslucentVertexConsumer(VertexConsumer parent, int alpha) {
        super(parent);
        this.alpha = alpha;
    }

    @Override
    public @NotNull VertexConsumer setColor(int r, int g, int b, int a) {
        return super.setColor(r, g, b, this.alpha);
    }

    @Override
    public @NotNull VertexConsumer setColor(int color) {
        return super.setColor(FastColor.ARGB32.color(this.alpha, FastColor.ARGB32.opaque(color))); // Preserve the color components
    }

    @Override
    public @NotNull VertexConsumer setColor(float red, float green, float blue, float alpha) {
        return super.setColor(red, green, blue, this.alpha / 255.0F);
    }
}
