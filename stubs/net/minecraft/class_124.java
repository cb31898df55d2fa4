// Stand-in for Minecraft 1.20.1's Formatting (class_124): GREEN.
package net.minecraft;

public enum class_124 { field_1060 }
