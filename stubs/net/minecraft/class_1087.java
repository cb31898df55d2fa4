// Stand-in for Minecraft 1.20.1's BakedModel (class_1087).
package net.minecraft;

import java.util.List;

public interface class_1087 {
    List<class_777> method_4707(class_2680 state, class_2350 face, class_5819 random);
}
