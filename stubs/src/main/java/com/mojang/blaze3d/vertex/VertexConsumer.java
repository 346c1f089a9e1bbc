// Stand-in for Mojang's VertexConsumer: plain bookkeeping, no game logic.
package com.mojang.blaze3d.vertex;

import org.joml.Vector3f;

public interface VertexConsumer {
    VertexConsumer addVertex(float x, float y, float z);
    VertexConsumer setColor(int red, int green, int blue, int alpha);
    VertexConsumer setUv(float u, float v);
    VertexConsumer setUv1(int u, int v);
    VertexConsumer setUv2(int u, int v);
    VertexConsumer setNormal(float normalX, float normalY, float normalZ);

    default VertexConsumer setColor(float red, float green, float blue, float alpha) { return setColor((int) (red * 255), (int) (green * 255), (int) (blue * 255), (int) (alpha * 255)); }
    default VertexConsumer setColor(int color) { return setColor(color >> 16 & 255, color >> 8 & 255, color & 255, color >>> 24); }
    default VertexConsumer setLight(int packedLight) { return setUv2(packedLight & 65535, packedLight >> 16); }
    default VertexConsumer setOverlay(int packedOverlay) { return setUv1(packedOverlay & 65535, packedOverlay >> 16); }

    default VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
        Vector3f v = pose.pose().transformPosition(x, y, z, new Vector3f());
        return addVertex(v.x, v.y, v.z);
    }

    /**
     * Ignores the pose and passes the normal through unchanged; the real method transforms it by
     * the pose's normal matrix.
     */
    default VertexConsumer setNormal(PoseStack.Pose pose, float normalX, float normalY, float normalZ) { return setNormal(normalX, normalY, normalZ); }
}
