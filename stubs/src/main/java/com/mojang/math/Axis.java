// Stand-in for Mojang's com.mojang.math.Axis (math library): plain bookkeeping, no game logic.
package com.mojang.math;

import org.joml.Quaternionf;
import org.joml.Vector3f;

@FunctionalInterface
public interface Axis {

    Axis XP = radians -> new Quaternionf().rotationX(radians);

    Axis YP = radians -> new Quaternionf().rotationY(radians);

    Axis ZP = radians -> new Quaternionf().rotationZ(radians);

    static Axis of(Vector3f axis) {
        return radians -> new Quaternionf().rotationAxis(radians, axis);
    }

    Quaternionf rotation(float radians);

    default Quaternionf rotationDegrees(float degrees) {
        return this.rotation(degrees * ((float) Math.PI / 180.0F));
    }
}
