// Stand-in for Minecraft 1.20.1's DirectionProperty (class_2753): a named property holding a direction.
package net.minecraft;

public record class_2753(String name) {
}
