// Stand-in for Mojang's BufferBuilder: plain bookkeeping, no game logic.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Unlike the real class, which packs vertices into bytes by a vertex format, this keeps each
 * vertex as an object in a list.
 */
public class BufferBuilder implements VertexConsumer {
    public final ArrayList<Vertex> vertices = new ArrayList<>();

    private VertexConsumer set(Consumer<Vertex> change) {
        change.accept(vertices.getLast());
        return this;
    }

    public VertexConsumer addVertex(float x, float y, float z) {
        vertices.add(new Vertex(x, y, z));
        return this;
    }

    public VertexConsumer setColor(int red, int green, int blue, int alpha) { return set(v -> v.color = alpha << 24 | red << 16 | green << 8 | blue); }
    public VertexConsumer setUv(float u, float v) { return set(vertex -> vertex.uv = new float[] {u, v}); }
    public VertexConsumer setUv1(int u, int v) { return set(vertex -> vertex.overlay = u | v << 16); }
    public VertexConsumer setUv2(int u, int v) { return set(vertex -> vertex.light = u | v << 16); }
    public VertexConsumer setNormal(float normalX, float normalY, float normalZ) { return set(v -> v.normal = new float[] {normalX, normalY, normalZ}); }

    public static final class Vertex {
        public final float x, y, z;
        public int color = -1, overlay, light;
        public float[] uv, normal;

        Vertex(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}
