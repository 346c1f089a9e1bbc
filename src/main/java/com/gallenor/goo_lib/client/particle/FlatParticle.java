/*
 * A base for particles drawn as one square with a fixed orientation instead of facing the camera.
 * The constructors seed current and previous size and angles alike through setShape. tick copies
 * the current values into the previous ones before the parent tick. render interpolates position,
 * angles and size by the partial tick, rotates a unit square, scales it by the radius and moves it
 * to the particle. It then writes the four corners twice with opposite winding, so the square has
 * a face on each side, with the colour and alpha of the particle.
 */
package com.gallenor.goo_lib.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * A textured quad that is not a billboard: it keeps its own pitch/yaw/roll (degrees),
 * and is drawn on both sides with a size lerped between oQuadSize and quadSize.
 */
public abstract class FlatParticle extends TextureSheetParticle {
    /**
     * Size at the previous tick; the size drawn is lerped between this and quadSize.
     */
    protected float oQuadSize;
    /**
     * Angles are in degrees; each o-prefixed field holds the value from the previous tick for
     * interpolation.
     */
    protected float pitch;
    protected float oPitch;
    protected float yaw;
    protected float oYaw;
    protected float roll;
    protected float oRoll;

    protected FlatParticle(ClientLevel level, double x, double y, double z, float radius, float rotX, float rotY, float rotZ) {
        super(level, x, y, z);
        this.setShape(radius, rotX, rotY, rotZ);
    }

    /**
     * This form passes a start motion to the parent constructor; both forms then set the shape the
     * same way.
     */
    protected FlatParticle(ClientLevel level, double x, double y, double z, double xa, double ya, double za, float radius, float rotX, float rotY, float rotZ) {
        super(level, x, y, z, xa, ya, za);
        this.setShape(radius, rotX, rotY, rotZ);
    }

    /**
     * Current and previous values are set equal so the first frame has nothing to interpolate
     * across; for example, radius 2 and rotX 90 give quadSize = oQuadSize = 2 and pitch = oPitch =
     * 90.
     */
    private void setShape(float radius, float rotX, float rotY, float rotZ) {
        this.quadSize = radius;
        this.oQuadSize = radius;
        this.pitch = rotX;
        this.oPitch = rotX;
        this.yaw = rotY;
        this.oYaw = rotY;
        this.roll = rotZ;
        this.oRoll = rotZ;
    }

    @Override
    public void tick() {
        // A subclass should change size or angles after calling this tick; changes made before it
        // get copied into the previous values and so appear without interpolation.
        this.oQuadSize = this.quadSize;
        this.oPitch = this.pitch;
        this.oYaw = this.yaw;
        this.oRoll = this.roll;
        super.tick();
    }

    @Override
    public void render(VertexConsumer buffer, Camera camera, float partialTicks) {
        Vec3 cameraPos = camera.getPosition();
        // Position is lerped between the last and the current tick and made relative to the
        // camera, as the vertices are written relative to the camera.
        float x = (float) (Mth.lerp(partialTicks, this.xo, this.x) - cameraPos.x());
        float y = (float) (Mth.lerp(partialTicks, this.yo, this.y) - cameraPos.y());
        float z = (float) (Mth.lerp(partialTicks, this.zo, this.z) - cameraPos.z());

        // Degrees are turned into radians here; rotationYXZ takes yaw about Y, pitch about X and
        // roll about Z.
        Quaternionf rotation = new Quaternionf().rotationYXZ(
                Mth.lerp(partialTicks, this.oYaw, this.yaw) * Mth.DEG_TO_RAD,
                Mth.lerp(partialTicks, this.oPitch, this.pitch) * Mth.DEG_TO_RAD,
                Mth.lerp(partialTicks, this.oRoll, this.roll) * Mth.DEG_TO_RAD);
        // At partialTicks 0.5, with oQuadSize 1 and quadSize 3, the radius drawn is 2.
        float size = Mth.lerp(partialTicks, this.oQuadSize, this.quadSize);

        // A square in the XY plane centred on the origin, corners at plus or minus 1 in order
        // around the edge, so with no rotation the face points along Z.
        Vector3f[] corners = {
                new Vector3f(-1.0F, -1.0F, 0.0F),
                new Vector3f(-1.0F, 1.0F, 0.0F),
                new Vector3f(1.0F, 1.0F, 0.0F),
                new Vector3f(1.0F, -1.0F, 0.0F)
        };
        for (Vector3f corner : corners) {
            // Rotation comes before scaling and translation, so the square turns about its own
            // centre; radius 2 puts the corners at plus or minus 2, giving a square 4 wide.
            corner.rotate(rotation).mul(size).add(x, y, z);
        }

        float u0 = this.getU0();
        float u1 = this.getU1();
        float v0 = this.getV0();
        float v1 = this.getV1();
        // Light is read once and shared by all eight vertices.
        int light = this.getLightColor(partialTicks);

        // front
        this.vertex(buffer, corners[0], u1, v1, light);
        // Corners at x = -1 take u1 and those at x = +1 take u0, while y = +1 takes v0 and y = -1
        // takes v1.
        this.vertex(buffer, corners[1], u1, v0, light);
        this.vertex(buffer, corners[2], u0, v0, light);
        this.vertex(buffer, corners[3], u0, v1, light);
        // back
        this.vertex(buffer, corners[3], u0, v1, light);
        // The same corners in reverse order give the opposite winding, a second face pointing the
        // other way; each corner keeps the UV it had on the front.
        this.vertex(buffer, corners[2], u0, v0, light);
        this.vertex(buffer, corners[1], u1, v0, light);
        this.vertex(buffer, corners[0], u1, v1, light);
    }

    private void vertex(VertexConsumer buffer, Vector3f pos, float u, float v, int light) {
        // Colour and alpha come from the particle's rCol, gCol, bCol and alpha fields, so a
        // subclass that tints or fades the particle changes both faces.
        buffer.addVertex(pos.x(), pos.y(), pos.z())
                .setUv(u, v)
                .setColor(this.rCol, this.gCol, this.bCol, this.alpha)
                .setLight(light);
    }

    // A flat particle can be far wider than its small bounding box, so it must not be culled by it.
    @Override
    public boolean shouldCull() {
        return false;
    }

    @Override
    public ParticleRenderType getRenderType() {
        // The translucent sheet lets the per-vertex alpha blend with the scene behind.
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }
}
