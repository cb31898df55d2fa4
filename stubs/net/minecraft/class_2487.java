// Stand-in for Minecraft 1.20.1's NbtCompound (class_2487): a map of named values.
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Object> {
    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        copy.putAll(this);
        return copy;
    }
}
