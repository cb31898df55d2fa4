// Stand-in for Minecraft 1.20.1's ItemGroups (class_7706): the Functional tab's key.
package net.minecraft;

public final class class_7706 {
    public static final class_5321 field_40197 = new class_5321(new class_2960("functional_blocks"));
}
