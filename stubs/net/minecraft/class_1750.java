// Stand-in for Minecraft 1.20.1's ItemPlacementContext (class_1750): who places a block, and where.
package net.minecraft;

public record class_1750(class_1657 player, class_2338 pos) {
    public class_2350 method_8042() {
        return class_2350.method_10150(player.yaw);
    }
}
