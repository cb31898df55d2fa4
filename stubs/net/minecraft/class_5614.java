// Stand-in for Minecraft 1.20.1's BlockEntityRendererFactory (class_5614) and its Context (class_5615).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 context);

    /** Gives one model part per layer. */
    class class_5615 {
        private final Map<class_5601, class_630> parts = new HashMap<>();

        public class_630 method_32140(class_5601 layer) {
            return parts.computeIfAbsent(layer, l -> new class_630());
        }
    }
}
