// Stand-in for Minecraft 1.20.1's DrawContext (class_332); drawing is the renderer's and is not rebuilt.
package net.minecraft;

public class class_332 {
}
