/*
 * Registers the disenchanter block entity type as disenchant-plus:disenchanter, built from
 * DisenchanterBlockEntity::new for ModBlocks.DISENCHANTER. DISENCHANTER is null until init runs,
 * and reading ModBlocks.DISENCHANTER loads ModBlocks, which registers the block first.
 */
package com.dormenia.plus.registry;

import com.dormenia.plus.block.entity.DisenchanterBlockEntity;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModBlockEntities {

    public static class_2591<DisenchanterBlockEntity> DISENCHANTER;

    private ModBlockEntities() {
    }

    public static void init() {
        DISENCHANTER = class_2378.method_10230(
                class_7923.field_41181,
                new class_2960("disenchant-plus", "disenchanter"),
                class_2591.class_2592.method_20528(DisenchanterBlockEntity::new, ModBlocks.DISENCHANTER).method_11034(null));
    }
}
