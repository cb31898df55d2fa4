// Stand-in for Minecraft 1.20.1's EntityModelLayers (class_5602): the book.
package net.minecraft;

public final class class_5602 {
    public static final class_5601 field_27685 = new class_5601(new class_2960("book"), "main");
}
