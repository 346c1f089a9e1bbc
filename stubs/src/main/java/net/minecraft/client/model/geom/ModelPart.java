// Stand-in for Minecraft 1.21.1's net.minecraft.client.model.geom.ModelPart: plain bookkeeping, no game logic.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class ModelPart {

    public float x;

    public float y;

    public float z;

    public float xRot;

    public float yRot;

    public float zRot;

    public float xScale = 1.0F;

    public float yScale = 1.0F;

    public float zScale = 1.0F;

    public boolean visible = true;

    private final List<Cube> cubes;

    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
        this.render(poseStack, buffer, packedLight, packedOverlay, -1);
    }

    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        if (!this.visible || (this.cubes.isEmpty() && this.children.isEmpty())) {
            return;
        }
        poseStack.pushPose();
        this.translateAndRotate(poseStack);
        for (Cube cube : this.cubes) {
            cube.compile(poseStack.last(), buffer, packedLight, packedOverlay, color);
        }
        for (ModelPart child : this.children.values()) {
            child.render(poseStack, buffer, packedLight, packedOverlay, color);
        }
        poseStack.popPose();
    }

    public void translateAndRotate(PoseStack poseStack) {
        poseStack.translate(this.x / 16.0F, this.y / 16.0F, this.z / 16.0F);
        if (this.xRot != 0.0F || this.yRot != 0.0F || this.zRot != 0.0F) {
            poseStack.mulPose(new Quaternionf().rotationZYX(this.zRot, this.yRot, this.xRot));
        }
        if (this.xScale != 1.0F || this.yScale != 1.0F || this.zScale != 1.0F) {
            poseStack.scale(this.xScale, this.yScale, this.zScale);
        }
    }

    public static class Cube {

        public final float minX;

        public final float minY;

        public final float minZ;

        public final float maxX;

        public final float maxY;

        public final float maxZ;

        public Cube(float originX, float originY, float originZ, float dimensionX, float dimensionY, float dimensionZ) {
            this.minX = originX;
            this.minY = originY;
            this.minZ = originZ;
            this.maxX = originX + dimensionX;
            this.maxY = originY + dimensionY;
            this.maxZ = originZ + dimensionZ;
        }

        public void compile(PoseStack.Pose pose, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
            float x0 = this.minX / 16.0F;
            float y0 = this.minY / 16.0F;
            float z0 = this.minZ / 16.0F;
            float x1 = this.maxX / 16.0F;
            float y1 = this.maxY / 16.0F;
            float z1 = this.maxZ / 16.0F;
            face(pose, buffer, packedLight, packedOverlay, color, new Vector3f(0, -1, 0), x0, y0, z0, x1, y0, z0, x1, y0, z1, x0, y0, z1);
            face(pose, buffer, packedLight, packedOverlay, color, new Vector3f(0, 1, 0), x0, y1, z1, x1, y1, z1, x1, y1, z0, x0, y1, z0);
            face(pose, buffer, packedLight, packedOverlay, color, new Vector3f(0, 0, -1), x1, y0, z0, x0, y0, z0, x0, y1, z0, x1, y1, z0);
            face(pose, buffer, packedLight, packedOverlay, color, new Vector3f(0, 0, 1), x0, y0, z1, x1, y0, z1, x1, y1, z1, x0, y1, z1);
            face(pose, buffer, packedLight, packedOverlay, color, new Vector3f(-1, 0, 0), x0, y0, z0, x0, y0, z1, x0, y1, z1, x0, y1, z0);
            face(pose, buffer, packedLight, packedOverlay, color, new Vector3f(1, 0, 0), x1, y0, z1, x1, y0, z0, x1, y1, z0, x1, y1, z1);
        }

        private static void face(PoseStack.Pose pose, VertexConsumer buffer, int light, int overlay, int color, Vector3f normal, float ax, float ay, float az, float bx, float by, float bz, float cx, float cy, float cz, float dx, float dy, float dz) {
            Vector3f n = pose.transformNormal(normal.x(), normal.y(), normal.z(), new Vector3f());
            float[][] corners = { { ax, ay, az, 0, 1 }, { bx, by, bz, 1, 1 }, { cx, cy, cz, 1, 0 }, { dx, dy, dz, 0, 0 } };
            for (float[] c : corners) {
                Vector3f p = pose.pose().transformPosition(c[0], c[1], c[2], new Vector3f());
                buffer.addVertex(p.x(), p.y(), p.z(), color, c[3], c[4], overlay, light, n.x(), n.y(), n.z());
            }
        }
    }
}
