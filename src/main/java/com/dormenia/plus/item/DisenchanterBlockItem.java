/*
 * Block item for the disenchanter. It lets the superclass fill the tooltip list, then appends two
 * translated lines keyed under tooltip.disenchant-plus.disenchanter. ModBlocks creates it for the
 * disenchanter block instead of a plain class_1747.
 */
package com.dormenia.plus.item;

import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2561;

public class DisenchanterBlockItem extends class_1747 {

    public DisenchanterBlockItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 options) {
        // Calling super first keeps the inherited entries above the two added lines.
        super.method_7851(stack, world, tooltip, options);
        // Add simple descriptive tooltip lines
        tooltip.add(class_2561.method_43471("tooltip.disenchant-plus.disenchanter.no_enchants"));
        tooltip.add(class_2561.method_43471("tooltip.disenchant-plus.disenchanter.select_enchant"));
    }
}
