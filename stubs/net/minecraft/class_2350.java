// Stand-in for Minecraft 1.20.1's Direction (class_2350): DOWN, UP, NORTH, SOUTH, WEST, EAST.
package net.minecraft;

public enum class_2350 {
    field_11033("down"), field_11036("up"), field_11043("north"), field_11035("south"), field_11039("west"), field_11034("east");

    private final String name;

    class_2350(String name) {
        this.name = name;
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    public static class_2350 method_10150(double yaw) {
        class_2350[] horizontal = {field_11035, field_11039, field_11043, field_11034};
        return horizontal[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }

    public static class_2350 method_10168(String name) {
        for (class_2350 direction : values()) if (direction.name.equals(name)) return direction;
        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}
