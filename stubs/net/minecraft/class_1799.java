// Stand-in for Minecraft 1.20.1's ItemStack (class_1799): an item, a count and NBT.
package net.minecraft;

import java.util.List;
import java.util.Objects;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        // When empty, Minecraft gives air; here the raw item comes back, so the empty stack gives
        // null.
        return item;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public int method_7914() {
        return item == null ? 64 : item.method_7882();
    }

    public class_1799 method_7971(int amount) {
        class_1799 part = method_7972();
        part.count = Math.min(amount, count);
        count -= part.count;
        return part;
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.nbt = nbt == null ? null : nbt.method_10553();
        return copy;
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public class_2487 method_7948() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public boolean method_7942() {
        return nbt != null && nbt.get("Enchantments") instanceof List<?> list && !list.isEmpty();
    }

    public void method_7983(String key) {
        // Minecraft sets the compound to null once it is empty; here an empty one stays and still
        // counts for method_31577.
        if (nbt != null) nbt.remove(key);
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.item == b.item && Objects.equals(a.nbt, b.nbt);
    }

    public class_2487 method_7953(class_2487 out) {
        out.put("id", String.valueOf(item));
        out.put("Count", count);
        if (nbt != null) out.put("tag", nbt.method_10553());
        return out;
    }

    public static class_1799 method_7915(class_2487 in) {
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(new class_2960((String) in.get("id"))), (Integer) in.get("Count"));
        if (in.get("tag") instanceof class_2487 tag) stack.nbt = tag.method_10553();
        return stack;
    }

    @Override
    public String toString() {
        return method_7960() ? "empty" : count + " " + item + (nbt == null ? "" : " " + nbt);
    }
}
