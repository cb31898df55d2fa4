/*
 * Client side of the select-enchant channel: sendSelectEnchant writes the block position and then
 * the enchantment id into a new buffer and sends it on SELECT_ENCHANT. The receiver in
 * DisenchantPlusNetworking reads the two values back in this same order.
 */
package com.dormenia.plus.network;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public final class DisenchantPlusClientNetworking {

    private DisenchantPlusClientNetworking() {
    }

    public static void sendSelectEnchant(class_2338 pos, class_2960 enchantId) {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10807(pos);
        buf.method_10812(enchantId);
        ClientPlayNetworking.send(DisenchantPlusNetworking.SELECT_ENCHANT, buf);
    }
}
