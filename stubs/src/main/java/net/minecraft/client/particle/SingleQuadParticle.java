// Stand-in for Minecraft 1.21.1's net.minecraft.client.particle.SingleQuadParticle: plain bookkeeping, no game logic.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public abstract class SingleQuadParticle extends Particle {

    protected float quadSize = 0.1F * (this.random.nextFloat() * 0.5F + 0.5F) * 2.0F;

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    public FacingCameraMode getFacingCameraMode() {
        return FacingCameraMode.LOOKAT_XYZ;
    }

    @Override
    public void render(VertexConsumer buffer, Camera camera, float partialTicks) {
        Quaternionf quaternion = new Quaternionf();
        this.getFacingCameraMode().setRotation(quaternion, camera, partialTicks);
        if (this.roll != 0.0F) {
            quaternion.rotateZ(this.oRoll + (this.roll - this.oRoll) * partialTicks);
        }
        this.renderRotatedQuad(buffer, camera, quaternion, partialTicks);
    }

    protected void renderRotatedQuad(VertexConsumer buffer, Camera camera, Quaternionf quaternion, float partialTicks) {
        Vec3 cameraPos = camera.getPosition();
        float x = (float) (this.xo + (this.x - this.xo) * partialTicks - cameraPos.x);
        float y = (float) (this.yo + (this.y - this.yo) * partialTicks - cameraPos.y);
        float z = (float) (this.zo + (this.z - this.zo) * partialTicks - cameraPos.z);
        this.renderRotatedQuad(buffer, quaternion, x, y, z, partialTicks);
    }

    protected void renderRotatedQuad(VertexConsumer buffer, Quaternionf quaternion, float x, float y, float z, float partialTicks) {
        float size = this.getQuadSize(partialTicks);
        float u0 = this.getU0();
        float u1 = this.getU1();
        float v0 = this.getV0();
        float v1 = this.getV1();
        int light = this.getLightColor(partialTicks);
        this.renderVertex(buffer, quaternion, x, y, z, 1.0F, -1.0F, size, u1, v1, light);
        this.renderVertex(buffer, quaternion, x, y, z, 1.0F, 1.0F, size, u1, v0, light);
        this.renderVertex(buffer, quaternion, x, y, z, -1.0F, 1.0F, size, u0, v0, light);
        this.renderVertex(buffer, quaternion, x, y, z, -1.0F, -1.0F, size, u0, v1, light);
    }

    private void renderVertex(VertexConsumer buffer, Quaternionf quaternion, float x, float y, float z, float xOffset, float yOffset, float quadSize, float u, float v, int packedLight) {
        Vector3f corner = new Vector3f(xOffset, yOffset, 0.0F).rotate(quaternion).mul(quadSize).add(x, y, z);
        buffer.addVertex(corner.x(), corner.y(), corner.z()).setUv(u, v).setColor(this.rCol, this.gCol, this.bCol, this.alpha).setLight(packedLight);
    }

    public float getQuadSize(float partialTicks) {
        return this.quadSize;
    }

    @Override
    public Particle scale(float scale) {
        this.quadSize *= scale;
        return super.scale(scale);
    }

    protected abstract float getU0();

    protected abstract float getU1();

    protected abstract float getV0();

    protected abstract float getV1();

    public interface FacingCameraMode {

        FacingCameraMode LOOKAT_XYZ = (quaternion, camera, partialTick) -> quaternion.set(camera.rotation());

        void setRotation(Quaternionf quaternion, Camera camera, float partialTick);
    }
}
