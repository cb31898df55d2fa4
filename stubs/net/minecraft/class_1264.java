// Stand-in for Minecraft 1.20.1's ItemScatterer (class_1264): the world keeps the dropped stacks.
package net.minecraft;

public final class class_1264 {
    public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960()) world.drops.add(stack.method_7971(stack.method_7947()));
        }
    }
}
