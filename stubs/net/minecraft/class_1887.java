// Stand-in for Minecraft 1.20.1's Enchantment (class_1887): a rarity and a translation key.
package net.minecraft;

public class class_1887 {
    private final class_1888 rarity;

    public class_1887(class_1888 rarity) {
        this.rarity = rarity;
    }

    public class_1888 method_8186() {
        return rarity;
    }

    public String method_8184() {
        class_2960 id = class_7923.field_41176.method_10221(this);
        return "enchantment." + id.namespace() + "." + id.path();
    }

    /** Rarity: COMMON, UNCOMMON, RARE, VERY_RARE. */
    public enum class_1888 { field_9087, field_9090, field_9088, field_9091 }
}
