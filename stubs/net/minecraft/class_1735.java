// Stand-in for Minecraft 1.20.1's Slot (class_1735): one index of an inventory (where it is drawn is the renderer's).
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int index;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.index = index;
    }

    public class_1799 method_7677() {
        return field_7871.method_5438(index);
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public void method_48931(class_1799 stack) {
        field_7871.method_5447(index, stack);
        method_7668();
    }

    public void method_7668() {
        field_7871.method_5431();
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public boolean method_7674(class_1657 player) {
        return true;
    }

    public int method_7675() {
        return field_7871.method_5444();
    }

    public void method_7667(class_1657 player, class_1799 stack) {
        method_7668();
    }

    /**
     * Does nothing here; Minecraft treats any drop in count as items crafted.
     */
    public void method_7670(class_1799 newStack, class_1799 originalStack) {
    }
}
