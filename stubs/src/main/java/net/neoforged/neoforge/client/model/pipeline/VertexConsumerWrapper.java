// Stand-in for NeoForge 21.1's VertexConsumerWrapper: plain bookkeeping, no game logic.
package net.neoforged.neoforge.client.model.pipeline;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.function.Consumer;

public abstract class VertexConsumerWrapper implements VertexConsumer {
    protected final VertexConsumer parent;

    public VertexConsumerWrapper(VertexConsumer parent) { this.parent = parent; }

    private VertexConsumer pass(Consumer<VertexConsumer> call) {
        call.accept(parent);
        return this;
    }

    public VertexConsumer addVertex(float x, float y, float z) { return pass(p -> p.addVertex(x, y, z)); }
    public VertexConsumer setColor(int red, int green, int blue, int alpha) { return pass(p -> p.setColor(red, green, blue, alpha)); }
    public VertexConsumer setUv(float u, float v) { return pass(p -> p.setUv(u, v)); }
    public VertexConsumer setUv1(int u, int v) { return pass(p -> p.setUv1(u, v)); }
    public VertexConsumer setUv2(int u, int v) { return pass(p -> p.setUv2(u, v)); }
    public VertexConsumer setNormal(float x, float y, float z) { return pass(p -> p.setNormal(x, y, z)); }
}
