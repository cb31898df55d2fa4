// Stand-in for Minecraft 1.20.1's MinecraftClient (class_310): the one client, its world, player and open screen.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    private final MinecraftServer server = new MinecraftServer();
    private final class_3300 resourceManager = new class_3300();
    private final class_776 blockRenderManager = new class_776();
    public class_1937 field_1687;
    public class_3222 field_1724;
    public class_437 field_1755;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public MinecraftServer method_1576() {
        return server;
    }

    public class_3300 method_1478() {
        return resourceManager;
    }

    public class_776 method_1541() {
        return blockRenderManager;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25426();
    }

    /**
     * A tick here only advances world time, ticks a handled screen and fires END_CLIENT_TICK;
     * Minecraft's client tick does much more.
     */
    public void method_1574() {
        if (field_1687 != null) field_1687.time++;
        if (field_1755 instanceof class_465<?> handled) handled.method_37432();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
