// Stand-in for Minecraft 1.20.1's BookModel (class_557): its page angles and the pose it is drawn in go to its root part.
package net.minecraft;

import org.joml.Matrix4f;

public class class_557 {
    private final class_630 root;
    private float[] angles;

    public class_557(class_630 root) {
        this.root = root;
    }

    public void method_17073(float pageTurnAmount, float leftFlipAmount, float rightFlipAmount, float pageTurnSpeed) {
        angles = new float[] {pageTurnAmount, leftFlipAmount, rightFlipAmount, pageTurnSpeed};
    }

    public void method_24184(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        root.pose = new Matrix4f(matrices.peek());
        root.angles = angles;
    }
}
