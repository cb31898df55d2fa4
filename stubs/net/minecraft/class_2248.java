// Stand-in for Minecraft 1.20.1's Block (class_2248): its state manager, default state and item.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        field_10647 = new class_2689<>(this, builder);
        defaultState = field_10647.method_11664();
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public class_2680 method_9605(class_1750 context) {
        return method_9564();
    }

    public String method_9539() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "block." + id.namespace() + "." + id.path();
    }

    @Override
    public class_1792 method_8389() {
        // Null for a block without an item; Minecraft gives air.
        return class_1747.BLOCK_ITEMS.get(this);
    }

    @Override
    public String toString() {
        // Minecraft wraps the id as Block{...}; here it is bare.
        return String.valueOf(class_7923.field_41175.method_10221(this));
    }
}
