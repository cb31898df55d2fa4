// Stand-in for Minecraft 1.20.1's AbstractBlock (class_4970): shapes, use and replacement.
package net.minecraft;

public abstract class class_4970 {
    protected class_4970(class_2251 settings) {
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(0, 0, 0, 16, 16, 16);
    }

    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Ignores whether the block is collidable, unlike Minecraft, which gives an empty shape to
        // a block that is not.
        return method_9530(state, world, pos, context);
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_26204() != newState.method_26204()) world.blockEntities.remove(pos);
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    /** AbstractBlock.Settings: hardness and tools matter only to mining, which is not rebuilt, so nothing is kept. */
    public static class class_2251 {
        public static class_2251 method_9630(class_4970 block) {
            return new class_2251();
        }

        public class_2251 method_29292() {
            return this;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            return this;
        }
    }
}
