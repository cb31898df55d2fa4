// Stand-in for Minecraft 1.20.1's VertexConsumer (class_4588); vertices are the renderer's and are not rebuilt.
package net.minecraft;

public interface class_4588 {
}
