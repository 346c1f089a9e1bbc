// Stand-in for Mojang's PoseStack: plain bookkeeping, no game logic.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { pushPose(); }

    public void translate(double x, double y, double z) { last().pose.translate((float) x, (float) y, (float) z); }
    public void mulPose(Quaternionf quaternion) { last().pose.rotate(quaternion); }
    public void pushPose() { poses.add(new Pose(poses.isEmpty() ? new Matrix4f() : new Matrix4f(last().pose))); }
    public void popPose() { poses.removeLast(); }
    public Pose last() { return poses.getLast(); }

    /**
     * Real Pose also has a normal matrix; this keeps only positions.
     */
    public record Pose(Matrix4f pose) { }
}
