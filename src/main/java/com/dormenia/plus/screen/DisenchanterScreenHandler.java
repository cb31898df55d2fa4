/*
 * Screen handler for the disenchanter: block-entity slot 0 accepts only stacks whose method_7942
 * is true, slot 1 accepts no insertion, then come 27 main-inventory and 9 hotbar slots. The buffer
 * constructor reads a position, the position constructor finds the DisenchanterBlockEntity there,
 * and the third constructor builds the slots. getAvailableEnchantments lists the input stack's
 * enchantments, and the networking receiver compares getBlockPos with each request's position.
 */
package com.dormenia.plus.screen;

import com.dormenia.plus.block.entity.DisenchanterBlockEntity;
import com.dormenia.plus.registry.ModScreenHandlers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DisenchanterScreenHandler extends class_1703 {

    /**
     * Taken from the block entity at construction; DisenchantPlusNetworking compares it with the
     * position in each select request.
     */
    private final class_2338 pos;
    private final DisenchanterBlockEntity blockEntity;
    private static final Logger LOGGER = LoggerFactory.getLogger("disenchant-plus-sh");

    public DisenchanterScreenHandler(int syncId, class_1661 playerInventory, class_2540 buf) {
        // Only a block position is read from the buffer, so that is all the opening side's extra
        // data must carry.
        this(syncId, playerInventory, buf.method_10811());
    }

    public DisenchanterScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) {
        // Throws IllegalStateException when the block at pos holds no DisenchanterBlockEntity, so
        // no handler is ever built without one.
        this(syncId, playerInventory, resolveBlockEntity(playerInventory, pos));
    }

    public DisenchanterScreenHandler(int syncId, class_1661 playerInventory, DisenchanterBlockEntity blockEntity) {
        super(ModScreenHandlers.DISENCHANTER, syncId);
        LOGGER.info("DisenchanterScreenHandler.<init> called - syncId={} client={} registryType={}", syncId, playerInventory.field_7546.method_37908().field_9236, ModScreenHandlers.DISENCHANTER);
        this.pos = blockEntity.method_11016();
        this.blockEntity = blockEntity;

        // Adding the two block slots before the player slots makes them handler indices 0 and 1,
        // which method_7601 relies on.
        this.method_7621(new class_1735(blockEntity, 0, 44, 35) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // Only enchanted items are accepted
                return stack.method_7942();
            }
        });

        this.method_7621(new class_1735(blockEntity, 1, 116, 35) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // Output slot: only allow taking items, never insert
                return false;
            }

            @Override
            public boolean method_7674(class_1657 playerEntity) {
                return true;
            }

        });

        this.addPlayerInventory(playerInventory);

    }

    private void addPlayerInventory(class_1661 playerInventory) {
        // Main inventory uses inventory indices 9-35 (col + row * 9 + 9), spaced 18 apart; row 1,
        // col 2 is index 20 at x 44, y 102. These become handler slots 2-28.
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }

        // Hotbar uses inventory indices 0-8 and becomes handler slots 29-37.
        for (int hotbarSlot = 0; hotbarSlot < 9; ++hotbarSlot) {
            this.method_7621(new class_1735(playerInventory, hotbarSlot, 8 + hotbarSlot * 18, 142));
        }
    }

    /**
     * Returns an insertion-ordered map from enchantment id to level for the stack in slot 0, or an
     * empty map when that slot is empty; an enchantment with no registry id is left out.
     */
    public Map<class_2960, Integer> getAvailableEnchantments() {
        Map<class_2960, Integer> enchantments = new LinkedHashMap<>();
        class_1799 stack = this.method_7611(0).method_7677();
        if (stack.method_7960()) {
            return enchantments;
        }

        Map<class_1887, Integer> map = class_1890.method_8222(stack);
        map.forEach((enchantment, level) -> {
            class_2960 id = class_7923.field_41176.method_10221(enchantment);
            if (id != null) {
                enchantments.put(id, level);
            }
        });
        return enchantments;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = this.field_7761.get(index);
        if (slot == null || !slot.method_7681()) {
            return class_1799.field_8037;
        }

        class_1799 stack = slot.method_7677();
        class_1799 copy = stack.method_7972();

        // Handler indices: 0 input, 1 output, 2-28 main inventory, 29-37 hotbar; each End bound is
        // exclusive.
        final int outputSlotIndex = 1;
        final int playerInventoryStart = 2;
        final int playerInventoryEnd = playerInventoryStart + 27;
        final int hotbarStart = playerInventoryEnd;
        final int hotbarEnd = hotbarStart + 9;

        if (index == outputSlotIndex) {
            // output slot -> player inventory, filling from the end
            if (!this.method_7616(stack, playerInventoryStart, hotbarEnd, true)) {
                return class_1799.field_8037;
            }
            slot.method_7670(stack, copy);
        } else if (index == 0) {
            // input slot -> move to player inventory
            if (!this.method_7616(stack, playerInventoryStart, hotbarEnd, false)) {
                return class_1799.field_8037;
            }
        } else {
            // An enchanted stack from a player slot only tries the input slot (range 0 to 1) and
            // returns empty if it does not fit; other stacks swap between main inventory and
            // hotbar.
            if (stack.method_7942()) {
                if (!this.method_7616(stack, 0, 1, false)) {
                    return class_1799.field_8037;
                }
            } else if (index >= playerInventoryStart && index < playerInventoryEnd) {
                if (!this.method_7616(stack, playerInventoryEnd, hotbarEnd, false)) {
                    return class_1799.field_8037;
                }
            } else if (index >= playerInventoryEnd && index < hotbarEnd) {
                if (!this.method_7616(stack, playerInventoryStart, playerInventoryEnd, false)) {
                    return class_1799.field_8037;
                }
            }
        }

        if (stack.method_7960()) {
            slot.method_48931(class_1799.field_8037);
        } else {
            slot.method_7668();
        }

        // An unchanged count means nothing moved, so an empty stack is returned instead of the
        // copy.
        if (stack.method_7947() == copy.method_7947()) {
            return class_1799.field_8037;
        }

        slot.method_7667(player, stack);
        return copy;
    }

    public class_2338 getBlockPos() {
        return this.pos;
    }

    /**
     * Needs a non-null world on the inventory's player and looks the block entity up in whichever
     * world that is, client or server.
     */
    private static DisenchanterBlockEntity resolveBlockEntity(class_1661 playerInventory, class_2338 pos) {
        class_1937 world = Objects.requireNonNull(playerInventory.field_7546.method_37908(), "Player world was null");
        var blockEntity = world.method_8321(pos);
        if (blockEntity instanceof DisenchanterBlockEntity disenchanter) {
            return disenchanter;
        }
        throw new IllegalStateException("Missing Disenchanter block entity at " + pos);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // The block entity's method_5443 decides validity; the networking receiver also checks
        // this before removing an enchantment.
        return this.blockEntity.method_5443(player);
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
    }
}
