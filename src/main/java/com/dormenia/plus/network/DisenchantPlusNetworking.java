/*
 * Server side of the select-enchant channel. registerServer installs a global receiver that reads
 * a position and an enchantment id, then queues the work on the server thread. There the request
 * is dropped unless the player's open screen handler is a DisenchanterScreenHandler for that same
 * position that still passes its method_7597 check; otherwise removeEnchantment is called on the
 * block entity at that position.
 */
package com.dormenia.plus.network;

import com.dormenia.plus.block.entity.DisenchanterBlockEntity;
import com.dormenia.plus.screen.DisenchanterScreenHandler;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2960;

public final class DisenchantPlusNetworking {

    public static final class_2960 SELECT_ENCHANT = new class_2960("disenchant-plus", "select_enchant");

    private DisenchantPlusNetworking() {
    }

    public static void registerServer() {
        ServerPlayNetworking.registerGlobalReceiver(SELECT_ENCHANT, (server, player, handler, buf, responseSender) -> {
            // Both values are read here, in the order sendSelectEnchant writes them, before the
            // work is queued.
            class_2338 pos = buf.method_10811();
            class_2960 enchantId = buf.method_10810();
            server.execute(() -> {
                // Tying the request to the screen the player has open means a packet naming any
                // other block position is ignored.
                if (!(player.field_7512 instanceof DisenchanterScreenHandler screenHandler)
                        || !pos.equals(screenHandler.getBlockPos())
                        || !screenHandler.method_7597(player)) {
                    return;
                }
                var world = player.method_37908();
                var blockEntity = world.method_8321(pos);
                if (blockEntity instanceof DisenchanterBlockEntity disenchanterBlockEntity) {
                    disenchanterBlockEntity.removeEnchantment(player, enchantId);
                }
            });
        });
    }
}
