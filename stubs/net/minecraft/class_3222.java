// Stand-in for Minecraft 1.20.1's ServerPlayerEntity (class_3222): opening a screen here also opens it on the one client.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.OptionalInt;
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

public class class_3222 extends class_1657 {
    private int syncId;

    public class_3222(class_1937 world, GameProfile profile) {
        super(world, profile);
    }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        // The sync id only counts up and the open handler is not closed first; Minecraft wraps the
        // id at 100 and closes the open handler.
        class_1703 handler = factory.createMenu(++syncId, method_31548(), this);
        if (handler == null) return OptionalInt.empty();
        field_7512 = handler;
        if (factory instanceof ExtendedScreenHandlerFactory extended && handler.method_17358() instanceof ExtendedScreenHandlerType<?> type) {
            class_2540 buf = PacketByteBufs.create();
            extended.writeScreenOpeningData(this, buf);
            class_1703 clientHandler = type.create(syncId, method_31548(), buf);
            class_310.method_1551().method_1507(ScreenRegistry.open(type, clientHandler, method_31548(), factory.method_5476()));
        }
        return OptionalInt.of(syncId);
    }
}
