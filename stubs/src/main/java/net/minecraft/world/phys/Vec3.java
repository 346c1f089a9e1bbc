// Stand-in for Minecraft 1.21.1's net.minecraft.world.phys.Vec3: plain bookkeeping, no game logic.
package net.minecraft.world.phys;

import net.minecraft.core.Position;

public class Vec3 implements Position {

    public static final Vec3 ZERO = new Vec3(0.0, 0.0, 0.0);
    public final double x;
    public final double y;
    public final double z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 normalize() {
        double length = this.length();
        return length < 1.0E-5 ? ZERO : this.scale(1.0 / length);
    }

    public double dot(Vec3 o) { return this.x * o.x + this.y * o.y + this.z * o.z; }
    public Vec3 subtract(Vec3 o) { return this.add(-o.x, -o.y, -o.z); }
    public Vec3 subtract(double x, double y, double z) { return this.add(-x, -y, -z); }
    public Vec3 add(Vec3 o) { return this.add(o.x, o.y, o.z); }
    public Vec3 add(double x, double y, double z) { return new Vec3(this.x + x, this.y + y, this.z + z); }
    public double distanceToSqr(Vec3 o) { return this.subtract(o).lengthSqr(); }
    public double distanceToSqr(double x, double y, double z) { return this.subtract(x, y, z).lengthSqr(); }
    public Vec3 scale(double f) { return this.multiply(f, f, f); }
    public Vec3 multiply(double x, double y, double z) { return new Vec3(this.x * x, this.y * y, this.z * z); }
    public double length() { return Math.sqrt(this.lengthSqr()); }
    public double lengthSqr() { return this.dot(this); }
    public double horizontalDistance() { return Math.sqrt(this.x * this.x + this.z * this.z); }
    public Vec3 lerp(Vec3 to, double t) { return this.add(to.subtract(this).scale(t)); }
    public final double x() { return this.x; }
    public final double y() { return this.y; }
    public final double z() { return this.z; }
}
