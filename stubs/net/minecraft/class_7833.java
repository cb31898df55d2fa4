// Stand-in for Minecraft 1.20.1's RotationAxis (class_7833): a rotation about X, Y or Z.
package net.minecraft;

import org.joml.Quaternionf;

@FunctionalInterface
public interface class_7833 {
    class_7833 field_40714 = radians -> new Quaternionf().rotationX(radians);
    class_7833 field_40716 = radians -> new Quaternionf().rotationY(radians);
    class_7833 field_40718 = radians -> new Quaternionf().rotationZ(radians);

    Quaternionf rotation(float radians);
}
