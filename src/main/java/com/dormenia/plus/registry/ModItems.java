/*
 * Registers BLACK_BOOK as disenchant-plus:black_book and subscribes to the entry event of the
 * class_7706.field_40197 group, adding the disenchanter block and the book to it. The block's item
 * is registered by ModBlocks; this listener only adds the group entries when the event fires.
 */
package com.dormenia.plus.registry;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class ModItems {

    public static final class_1792 BLACK_BOOK = new class_1792(new class_1792.class_1793());

    private ModItems() {
    }

    public static void init() {
        class_2378.method_10230(class_7923.field_41178, new class_2960("disenchant-plus", "black_book"), BLACK_BOOK);

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register((FabricItemGroupEntries entries) -> {
            entries.method_45421(ModBlocks.DISENCHANTER);
            entries.method_45421(BLACK_BOOK);
        });
    }
}
