package com.dormenia.plus.registry;

import com.dormenia.plus.block.DisenchanterBlock;
import com.dormenia.plus.item.DisenchanterBlockItem;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class ModBlocks {

    /**
     * Registered during class initialisation, so it exists once anything touches ModBlocks.
     */
    public static final class_2248 DISENCHANTER = register("disenchanter",
            new DisenchanterBlock(class_4970.class_2251.method_9630(class_2246.field_16337).method_29292().method_9629(3.0F, 3.0F)));

    private ModBlocks() {
    }

    public static void init() {
        // Calling this loads the class, which registers the blocks above
    }

    private static class_2248 register(String name, class_2248 block) {
        class_2960 id = new class_2960("disenchant-plus", name);
        class_2248 registered = class_2378.method_10230(class_7923.field_41175, id, block);
        // Every block registered here also gets its item under the same id, so no separate item
        // registration is needed. The disenchanter's item is the one with its tooltip lines.
        class_1792.class_1793 settings = new class_1792.class_1793();
        class_2378.method_10230(class_7923.field_41178, id, block instanceof DisenchanterBlock ? new DisenchanterBlockItem(block, settings) : new class_1747(block, settings));
        return registered;
    }
}
