// Stand-in for Minecraft 1.20.1's Registries (class_7923), with the vanilla items and enchantments the game here has.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_2248> field_41175 = new class_2378<>();
    public static final class_2378<class_1887> field_41176 = new class_2378<>();
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>();
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>();

    static {
        // Only these two items and four enchantments are registered, where Minecraft registers
        // every vanilla one.
        class_2378.method_10230(field_41178, new class_2960("diamond_sword"), new class_1792(new class_1792.class_1793().method_7889(1)));
        class_2378.method_10230(field_41178, new class_2960("stick"), new class_1792(new class_1792.class_1793()));
        String[] names = {"sharpness", "unbreaking", "mending", "silk_touch"};
        for (int i = 0; i < names.length; i++) {
            class_2378.method_10230(field_41176, new class_2960(names[i]), new class_1887(class_1887.class_1888.values()[i]));
        }
    }
}
