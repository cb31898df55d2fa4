// Stand-in for Minecraft 1.20.1's StateManager (class_2689): the properties a block's states have.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S> {
    private final class_2680 defaultState;

    class_2689(class_2248 block, class_2690<O, S> builder) {
        Map<class_2753, class_2350> values = new HashMap<>();
        // Builds a single state with every property at field_11043; Minecraft builds every
        // combination of values.
        for (class_2753 property : builder.properties) values.put(property, class_2350.field_11043);
        defaultState = new class_2680(block, values);
    }

    public class_2680 method_11664() {
        return defaultState;
    }

    /** StateManager.Builder. */
    public static class class_2690<O, S> {
        final List<class_2753> properties = new ArrayList<>();

        public class_2690<O, S> method_11667(class_2753... properties) {
            this.properties.addAll(List.of(properties));
            return this;
        }
    }
}
