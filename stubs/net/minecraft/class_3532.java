// Stand-in for Minecraft 1.20.1's MathHelper (class_3532).
package net.minecraft;

public final class class_3532 {
    public static float method_15374(float value) {
        // Exact Math.sin, where Minecraft reads a lookup table.
        return (float) Math.sin(value);
    }

    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static float method_22450(float value) {
        return value - (float) Math.floor(value);
    }
}
