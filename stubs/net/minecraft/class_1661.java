// Stand-in for Minecraft 1.20.1's PlayerInventory (class_1661): 36 slots, the hotbar being 0-8.
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    /**
     * Only fills the first empty slot; Minecraft first merges into matching stacks.
     */
    public boolean method_7394(class_1799 stack) {
        for (int slot = 0; slot < field_7547.size(); slot++) {
            if (field_7547.get(slot).method_7960()) {
                field_7547.set(slot, stack);
                return true;
            }
        }
        return false;
    }

    @Override
    public int method_5439() {
        return field_7547.size();
    }

    @Override
    public boolean method_5442() {
        return field_7547.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return field_7547.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return class_1262.method_5430(field_7547, slot, amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(field_7547, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        field_7547.set(slot, stack);
    }

    @Override
    public void method_5431() {
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // Minecraft allows any player within 8 blocks, not only the owner.
        return player == field_7546;
    }

    @Override
    public void method_5448() {
        field_7547.clear();
    }
}
