// Stand-in for Fabric API's ClientPlayNetworking: sending hands the buffer to the server's receiver at once.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class ClientPlayNetworking {
    public static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
        return RECEIVERS.putIfAbsent(channel, handler) == null;
    }

    public static void send(class_2960 channel, class_2540 buf) {
        ServerPlayNetworking.PlayChannelHandler receiver = ServerPlayNetworking.RECEIVERS.get(channel);
        class_310 client = class_310.method_1551();
        // Calls the server receiver at once with a null handler and sender; Fabric sends a packet.
        if (receiver != null) receiver.receive(client.method_1576(), client.field_1724, null, buf, null);
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(class_310 client, Object handler, class_2540 buf, Object responseSender);
    }
}
