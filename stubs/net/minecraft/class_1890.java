// Stand-in for Minecraft 1.20.1's EnchantmentHelper (class_1890): the stack's Enchantments list of {id, lvl}.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class class_1890 {
    @SuppressWarnings("unchecked")
    public static Map<class_1887, Integer> method_8222(class_1799 stack) {
        Map<class_1887, Integer> map = new LinkedHashMap<>();
        // Always reads Enchantments; Minecraft reads StoredEnchantments for enchanted books.
        Object list = stack.method_7969() == null ? null : stack.method_7969().get("Enchantments");
        if (list != null) {
            for (class_2487 entry : (List<class_2487>) list) {
                class_1887 enchantment = class_7923.field_41176.method_10223(new class_2960((String) entry.get("id")));
                if (enchantment != null) map.put(enchantment, (Integer) entry.get("lvl"));
            }
        }
        return map;
    }

    /**
     * Writes even an empty list; Minecraft then removes the key.
     */
    public static void method_8214(Map<class_1887, Integer> enchantments, class_1799 stack) {
        List<class_2487> list = new ArrayList<>();
        enchantments.forEach((enchantment, level) -> {
            class_2487 entry = new class_2487();
            entry.put("id", class_7923.field_41176.method_10221(enchantment).toString());
            entry.put("lvl", level);
            list.add(entry);
        });
        stack.method_7948().put("Enchantments", list);
    }
}
