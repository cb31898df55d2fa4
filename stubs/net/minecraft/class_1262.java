// Stand-in for Minecraft 1.20.1's Inventories (class_1262): stack lists to and from an Items NBT list.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1262 {
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks) {
        List<class_2487> items = new ArrayList<>();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).method_7960()) continue;
            class_2487 entry = stacks.get(i).method_7953(new class_2487());
            // Slot is stored as an int; Minecraft writes it as a byte.
            entry.put("Slot", i);
            items.add(entry);
        }
        nbt.put("Items", items);
        return nbt;
    }

    @SuppressWarnings("unchecked")
    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks) {
        for (class_2487 entry : (List<class_2487>) nbt.getOrDefault("Items", List.of())) {
            int slot = (Integer) entry.get("Slot");
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, class_1799.method_7915(entry));
        }
    }

    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        if (slot < 0 || slot >= stacks.size() || stacks.get(slot).method_7960() || amount <= 0) return class_1799.field_8037;
        return stacks.get(slot).method_7971(amount);
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        if (slot < 0 || slot >= stacks.size()) return class_1799.field_8037;
        return stacks.set(slot, class_1799.field_8037);
    }
}
