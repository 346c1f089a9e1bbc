// Stand-in for Minecraft 1.21.1's net.minecraft.core.Vec3i: plain bookkeeping, no game logic.
package net.minecraft.core;

public class Vec3i implements Comparable<Vec3i> {

    public static final Vec3i ZERO = new Vec3i(0, 0, 0);

    private int x;

    private int y;

    private int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z;
    }

    protected Vec3i setY(int y) {
        this.y = y;
        return this;
    }

    public Vec3i offset(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new Vec3i(this.x + dx, this.y + dy, this.z + dz);
    }

    public Vec3i offset(Vec3i other) {
        return offset(other.getX(), other.getY(), other.getZ());
    }

    public Vec3i subtract(Vec3i other) {
        return offset(-other.getX(), -other.getY(), -other.getZ());
    }

    public Vec3i multiply(int factor) {
        return new Vec3i(this.x * factor, this.y * factor, this.z * factor);
    }

    public Vec3i above() {
        return above(1);
    }

    public Vec3i above(int distance) {
        return relative(Direction.UP, distance);
    }

    public Vec3i below() {
        return below(1);
    }

    public Vec3i below(int distance) {
        return relative(Direction.DOWN, distance);
    }

    public Vec3i relative(Direction direction, int distance) {
        return distance == 0 ? this : new Vec3i(this.x + direction.getStepX() * distance, this.y + direction.getStepY() * distance, this.z + direction.getStepZ() * distance);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Vec3i other && this.x == other.getX() && this.y == other.getY() && this.z == other.getZ();
    }

    @Override
    public int hashCode() {
        return (this.y + this.z * 31) * 31 + this.x;
    }

    @Override
    public int compareTo(Vec3i other) {
        if (this.y != other.getY()) {
            return Integer.compare(this.y, other.getY());
        }
        return this.z != other.getZ() ? Integer.compare(this.z, other.getZ()) : Integer.compare(this.x, other.getX());
    }

    @Override
    public String toString() {
        return "[" + this.x + ", " + this.y + ", " + this.z + "]";
    }
}
