// Stand-in for Minecraft 1.20.1's BlockHitResult (class_3965): the block that was hit.
package net.minecraft;

public record class_3965(class_2338 pos) {
}
