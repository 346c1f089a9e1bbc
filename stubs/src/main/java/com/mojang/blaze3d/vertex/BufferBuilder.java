// Stand-in for Mojang's com.mojang.blaze3d.vertex.BufferBuilder (blaze3d library): plain bookkeeping, no game logic.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BufferBuilder implements VertexConsumer {

    private final List<Vertex> vertices = new ArrayList<>();

    private Vertex current;

    public BufferBuilder() {
    }

    @Override
    public VertexConsumer addVertex(float x, float y, float z) {
        this.current = new Vertex(x, y, z);
        this.vertices.add(this.current);
        return this;
    }

    @Override
    public VertexConsumer setColor(int red, int green, int blue, int alpha) {
        this.vertex().color = (alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF;
        return this;
    }

    @Override
    public VertexConsumer setUv(float u, float v) {
        this.vertex().u = u;
        this.vertex().v = v;
        return this;
    }

    @Override
    public VertexConsumer setUv1(int u, int v) {
        this.vertex().overlay = u & 0xFFFF | (v & 0xFFFF) << 16;
        return this;
    }

    @Override
    public VertexConsumer setUv2(int u, int v) {
        this.vertex().light = u & 0xFFFF | (v & 0xFFFF) << 16;
        return this;
    }

    @Override
    public VertexConsumer setNormal(float normalX, float normalY, float normalZ) {
        this.vertex().normalX = normalX;
        this.vertex().normalY = normalY;
        this.vertex().normalZ = normalZ;
        return this;
    }

    private Vertex vertex() {
        if (this.current == null) {
            throw new IllegalStateException("Not building a vertex: call addVertex first");
        }
        return this.current;
    }

    public List<Vertex> vertices() {
        return Collections.unmodifiableList(this.vertices);
    }

    public static final class Vertex {

        public final float x;

        public final float y;

        public final float z;

        public int color = -1;

        public float u;

        public float v;

        public int overlay;

        public int light;

        public float normalX;

        public float normalY;

        public float normalZ;

        Vertex(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public int alpha() {
            return this.color >>> 24;
        }

        @Override
        public String toString() {
            return String.format("Vertex[%.3f, %.3f, %.3f color=%08x uv=(%.3f, %.3f) overlay=%d light=%d]", this.x, this.y, this.z, this.color, this.u, this.v, this.overlay, this.light);
        }
    }
}
