// Stand-in for Minecraft 1.20.1's BlockRenderType (class_2464): MODEL, INVISIBLE.
package net.minecraft;

public enum class_2464 { field_11458, field_11455 }
