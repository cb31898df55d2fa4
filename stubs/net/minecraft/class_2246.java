// Stand-in for Minecraft 1.20.1's Blocks (class_2246): air and the grindstone.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(new class_4970.class_2251()));
    /**
     * A plain class_2248 here, not Minecraft's GrindstoneBlock.
     */
    public static final class_2248 field_16337 = register("grindstone", new class_2248(new class_4970.class_2251().method_29292().method_9629(2.0F, 6.0F)));

    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(name), block);
    }
}
