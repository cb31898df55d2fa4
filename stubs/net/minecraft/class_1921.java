// Stand-in for Minecraft 1.20.1's RenderLayer (class_1921): the texture a layer draws with.
package net.minecraft;

public record class_1921(class_2960 texture) {
    public static class_1921 method_23572(class_2960 texture) {
        return new class_1921(texture);
    }
}
