/*
 * A block with a horizontal FACING property and its own DisenchanterBlockEntity. Placement turns
 * it opposite the placer's facing. Using it on the server opens the block entity's screen. Its
 * outline and collision box are both 16 by 12 by 16. When it is replaced by a different block, the
 * server drops the block entity's inventory into the world.
 */
package com.dormenia.plus.block;

import com.dormenia.plus.block.entity.DisenchanterBlockEntity;
import com.dormenia.plus.registry.ModScreenHandlers;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DisenchanterBlock extends class_2237 {
    public static final class_2753 FACING = class_2741.field_12481;
    private static final Logger LOGGER = LoggerFactory.getLogger("disenchant-plus-block");

    public DisenchanterBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state carries FACING set to class_2350.field_11043; placement replaces this
        // with a direction derived from the placer.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // FACING must be added to the builder here, or the constructor and placement could not set
        // it on a state.
        builder.method_11667(FACING);
    }

    @Override
    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // store the opposite of the player's horizontal facing so the block points toward the player
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placed block gets its own new block entity, built from its position and state.
        return new DisenchanterBlockEntity(pos, state);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Always log server/client side for debugging; this will help confirm click packets reach the server/client.
        LOGGER.info("Disenchanter.onUse called - world.isClient={} player={}", world.field_9236, player.method_5477().getString());
        // Only the server opens the screen. The client gets the same return value without doing
        // anything else.
        if (!world.field_9236) {
            class_2586 be = world.method_8321(pos);
            if (be instanceof DisenchanterBlockEntity disenchanter) {
                LOGGER.info("Opening handled screen for block entity at {} using ExtendedScreenHandlerType={}", pos, ModScreenHandlers.DISENCHANTER);
                // The block entity itself is passed as the screen factory, so the handler is built
                // from its data.
                player.method_17355(disenchanter);
            } else {
                LOGGER.warn("onUse: expected DisenchanterBlockEntity at {} but found {}", pos, be);
            }
        }
        // The same result is returned on both sides, including when no DisenchanterBlockEntity is
        // found.
        return class_1269.field_5812;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Simple, reliable axis-aligned bounding box matching the block: 16 wide x 12 tall x 16 deep
        return class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 12.0, 16.0);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Collision uses the same box as the outline, so the block can be stood on at the 12-unit
        // height.
        return class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 12.0, 16.0);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Changes that keep the same block, such as a FACING change, skip everything here, so the
        // contents stay in place.
        if (state.method_26204() != newState.method_26204()) {
            if (!world.field_9236) {
                class_2586 be = world.method_8321(pos);
                if (be instanceof DisenchanterBlockEntity disenchanter) {
                    LOGGER.info("DisenchanterBlock.onStateReplaced: spawning inventory at {} (world client? {})", pos, world.field_9236);
                    // The inventory is scattered into the world before super runs, while the block
                    // entity can still be read at pos.
                    class_1264.method_5451(world, pos, disenchanter);
                    world.method_8455(pos, this);
                }
            }
            // Super runs on both sides, but only when the block itself changes.
            super.method_9536(state, world, pos, newState, moved);
        }
    }
}
