// Stand-in for Minecraft 1.20.1's Entity (class_1297): a world, a position and a yaw.
package net.minecraft;

public abstract class class_1297 {
    protected final class_1937 world;
    public double x;
    public double y;
    public double z;
    public float yaw;

    protected class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    /**
     * Fixed at 1.62 here; Minecraft uses each entity's own eye height.
     */
    public double method_23320() {
        return y + 1.62;
    }

    public double method_23321() {
        return z;
    }

    public double method_5649(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }
}
