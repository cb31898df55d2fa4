// Stand-in for Minecraft 1.20.1's RegistryKey (class_5321): a value's id.
package net.minecraft;

public record class_5321(class_2960 id) {
}
