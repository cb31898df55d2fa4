// Stand-in for Minecraft 1.20.1's BakedQuad (class_777): one face of a model element.
package net.minecraft;

public record class_777(class_2350 face) {
}
