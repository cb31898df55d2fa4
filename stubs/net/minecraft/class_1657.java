// Stand-in for Minecraft 1.20.1's PlayerEntity (class_1657): inventory, abilities, levels and the open screen handler.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.OptionalInt;

public abstract class class_1657 extends class_1297 {
    private final GameProfile profile;
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    public class_1703 field_7512;
    public int field_7520;

    protected class_1657(class_1937 world, GameProfile profile) {
        super(world);
        this.profile = profile;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public GameProfile method_7334() {
        return profile;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(profile.getName());
    }

    /**
     * Here this only clamps the level at zero; Minecraft also resets progress and total experience
     * then and may play a level-up sound.
     */
    public void method_7316(int levels) {
        field_7520 = Math.max(0, field_7520 + levels);
    }

    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }
}
