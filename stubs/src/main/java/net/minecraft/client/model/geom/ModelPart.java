// Stand-in for Minecraft 1.21.1's ModelPart: plain bookkeeping, no game logic.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;

public final class ModelPart {
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        cubes.forEach(cube -> cube.compile(poseStack.last(), buffer, packedLight, packedOverlay, color));
        children.values().forEach(child -> child.render(poseStack, buffer, packedLight, packedOverlay, color));
    }

    public static class Cube {
        private final float x, y, z;

        public Cube(float originX, float originY, float originZ, float dimensionX, float dimensionY, float dimensionZ) {
            x = originX / 16;
            y = originY / 16;
            z = originZ / 16;
        }

        /**
         * Emits one vertex at the cube's origin with fixed UV and normal, where the game emits a
         * quad per face.
         */
        public void compile(PoseStack.Pose pose, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
            buffer.addVertex(pose, x, y, z).setColor(color).setUv(0, 0).setOverlay(packedOverlay).setLight(packedLight).setNormal(pose, 0, 1, 0);
        }
    }
}
