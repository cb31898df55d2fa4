/*
 * Registers the disenchanter screen handler type as disenchant-plus:disenchanter through the
 * buffer-taking DisenchanterScreenHandler constructor, then logs diagnostics. init must run before
 * any DisenchanterScreenHandler is built, since its constructor passes DISENCHANTER to the
 * superclass and the field is null until then.
 */
package com.dormenia.plus.registry;

import com.dormenia.plus.screen.DisenchanterScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ModScreenHandlers {

    public static ExtendedScreenHandlerType<DisenchanterScreenHandler> DISENCHANTER;
    private static final Logger LOGGER = LoggerFactory.getLogger("disenchant-plus-screens");

    private ModScreenHandlers() {
    }

    public static void init() {
        DISENCHANTER = class_2378.method_10230(
                class_7923.field_41187,
                new class_2960("disenchant-plus", "disenchanter"),
                new ExtendedScreenHandlerType<>(DisenchanterScreenHandler::new));

        // A failure in the id lookup is logged as a warning instead of thrown, so init still
        // finishes.
        try {
            class_2960 id = class_7923.field_41187.method_10221(DISENCHANTER);
            LOGGER.info("Registered screen handler: {} -> {}", DISENCHANTER, id);
        } catch (Exception e) {
            LOGGER.warn("Could not query registry id for DISENCHANTER: {}", e.toString());
        }

        // Also log whether the identifier exists in the registry
        class_2960 expected = new class_2960("disenchant-plus", "disenchanter");
        // A fresh id equal to the registered one is checked, so the log shows whether registration
        // under that name took effect.
        boolean contains = class_7923.field_41187.method_10250(expected);
        LOGGER.info("Registries.SCREEN_HANDLER contains {} = {}", expected, contains);
    }

}
