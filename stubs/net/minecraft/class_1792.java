// Stand-in for Minecraft 1.20.1's Item (class_1792): its maximum stack size and tooltip.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    private final int maxCount;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
    }

    public int method_7882() {
        return maxCount;
    }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        // Any slash in the path stays a slash here, whereas Minecraft turns it into a dot in the
        // key.
        return "item." + id.namespace() + "." + id.path();
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    @Override
    public String toString() {
        // This gives namespace:path, whereas Minecraft's Item gives only the path.
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    /** Item.Settings. */
    public static class class_1793 {
        private int maxCount = 64;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }
}
