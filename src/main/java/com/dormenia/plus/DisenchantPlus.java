/*
 * Runs the mod's common startup: it registers blocks, block entities, screen handler types and
 * items, then the server-side networking, in that fixed sequence. Start and finish are logged on a
 * separate logger, so a missing DONE line shows that one of the calls threw.
 */
package com.dormenia.plus;

import com.dormenia.plus.network.DisenchantPlusNetworking;
import com.dormenia.plus.registry.ModBlockEntities;
import com.dormenia.plus.registry.ModBlocks;
import com.dormenia.plus.registry.ModItems;
import com.dormenia.plus.registry.ModScreenHandlers;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DisenchantPlus implements ModInitializer {
    public static final String MOD_ID = "disenchant-plus";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Used only for the START, progress and DONE trace lines, so startup tracing can be filtered
     * apart from LOGGER.
     */
    private static final Logger REG_LOGGER = LoggerFactory.getLogger("disenchant-plus-init");

    @Override
    public void onInitialize() {
        REG_LOGGER.info("DisenchantPlus.onInitialize START");
        ModBlocks.init();
        ModBlockEntities.init();
        // The client initializer checks ModBlockEntities.DISENCHANTER and
        // ModScreenHandlers.DISENCHANTER for null and calls both inits itself if either is unset.
        ModScreenHandlers.init();
        REG_LOGGER.info("Called ModScreenHandlers.init()");
        ModItems.init();
        DisenchantPlusNetworking.registerServer();
        LOGGER.info("Disenchant Plus initialized");
        REG_LOGGER.info("DisenchantPlus.onInitialize DONE");
    }
}
