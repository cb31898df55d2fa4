// Stand-in for Minecraft 1.20.1's ModelPart (class_630): keeps the pose and page angles it was last drawn with.
package net.minecraft;

import org.joml.Matrix4f;

public class class_630 {
    public Matrix4f pose;
    public float[] angles;
}
