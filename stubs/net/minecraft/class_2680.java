// Stand-in for Minecraft 1.20.1's BlockState (class_2680): a block and its facing, if it has one.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2753, class_2350> values;

    class_2680(class_2248 block, Map<class_2753, class_2350> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() {
        return block;
    }

    public class_2464 method_26217() {
        return block.method_9604(this);
    }

    /**
     * Null for a missing property; Minecraft throws.
     */
    public class_2350 method_11654(class_2753 property) {
        return values.get(property);
    }

    /**
     * Always a new object; Minecraft returns shared instances that == compares.
     */
    public class_2680 method_11657(class_2753 property, class_2350 value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property.name() + " on " + block);
        Map<class_2753, class_2350> next = new HashMap<>(values);
        next.put(property, value);
        return new class_2680(block, next);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(String.valueOf(block));
        values.forEach((property, value) -> text.append('[').append(property.name()).append('=').append(value).append(']'));
        return text.toString();
    }
}
