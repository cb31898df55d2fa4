/*
 * Client setup for the disenchanter. It first makes sure the block entity and screen handler types
 * are set, then registers the book renderer and the DisenchanterScreen factory. The factory is
 * bound to the handler type looked up by the identifier disenchant-plus:disenchanter, with the
 * static ModScreenHandlers field as the fallback. The rest installs diagnostics that only log. One
 * is a global receiver on minecraft:open_container, one dumps the start of the block's model JSON,
 * and one is a tick hook that reports the baked model's quad counts once a world is loaded.
 */
package com.dormenia.plus;

import com.dormenia.plus.client.render.DisenchanterBookRenderer;
import com.dormenia.plus.client.screen.DisenchanterScreen;
import com.dormenia.plus.registry.ModBlockEntities;
import com.dormenia.plus.registry.ModBlocks;
import com.dormenia.plus.registry.ModScreenHandlers;
import com.dormenia.plus.screen.DisenchanterScreenHandler;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;
import net.minecraft.class_1087;
import net.minecraft.class_2350;
import net.minecraft.class_2540;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3300;
import net.minecraft.class_3917;
import net.minecraft.class_5819;
import net.minecraft.class_776;
import net.minecraft.class_777;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class DisenchantPlusClient implements ClientModInitializer {
    private static final Logger LOGGER = LoggerFactory.getLogger("disenchant-plus-client");
    @Override
    public void onInitializeClient() {
        // Ensure registries are initialized before we query them.
        if (ModBlockEntities.DISENCHANTER == null || ModScreenHandlers.DISENCHANTER == null) {
            ModBlockEntities.init();
            ModScreenHandlers.init();
        }
        try {
            // Log the static field value and its registry id for debugging
            class_3917<?> screenHandlerType = ModScreenHandlers.DISENCHANTER;
            // A failure in this lookup is only logged; the registration that follows still runs.
            class_2960 registryId = class_7923.field_41187.method_10221(screenHandlerType);
            LOGGER.info("ModScreenHandlers.DISENCHANTER = {} | registry id = {}", screenHandlerType, registryId);
        } catch (Exception e) {
            LOGGER.warn("Could not get registry id for ModScreenHandlers.DISENCHANTER: {}", e.toString());
        }
        // The same identifier is used for the containment check and for the lookup that picks the
        // type the screen factory binds to.
        class_2960 screenHandlerId = new class_2960(DisenchantPlus.MOD_ID, "disenchanter");
        boolean hasScreenHandler = class_7923.field_41187.method_10250(screenHandlerId);
        LOGGER.info("Registries.SCREEN_HANDLER contains {} = {}", screenHandlerId, hasScreenHandler);
        BlockEntityRendererRegistry.register(ModBlockEntities.DISENCHANTER, DisenchanterBookRenderer::new);
        // Resolve the registered ScreenHandlerType from the registry by identifier
        try {
            class_3917<?> registryType = class_7923.field_41187.method_10223(screenHandlerId);
            // equals compares by reference, so true means the registry entry is the very object
            // held in the static field.
            LOGGER.info("Client init: registryType = {} | modStaticType = {} | equals={}", registryType, ModScreenHandlers.DISENCHANTER, registryType == ModScreenHandlers.DISENCHANTER);
            // All three paths end in ScreenRegistry.register: with the registry value when found,
            // with the static field when the lookup returns null, and with the static field when
            // the lookup throws.
            if (registryType != null) {
                // Cast to the correct ScreenHandlerType<DisenchanterScreenHandler>
                @SuppressWarnings("unchecked")
                class_3917<DisenchanterScreenHandler> typed = (class_3917<DisenchanterScreenHandler>) registryType;
                ScreenRegistry.register(typed, DisenchanterScreen::new);
                LOGGER.info("Registered screen factory for registryType {}", screenHandlerId);
            } else {
                LOGGER.warn("Could not resolve ScreenHandlerType from Registries for {}. Falling back to ModScreenHandlers.DISENCHANTER.", screenHandlerId);
                ScreenRegistry.register(ModScreenHandlers.DISENCHANTER, DisenchanterScreen::new);
            }
        } catch (Exception e) {
            LOGGER.warn("Error registering screen factory: {}", e.toString());
            ScreenRegistry.register(ModScreenHandlers.DISENCHANTER, DisenchanterScreen::new);
        }
        // Register a global OpenHandledScreen packet logger to detect the incoming packet id
        try {
            ClientPlayNetworking.registerGlobalReceiver(new class_2960("minecraft", "open_container"),
                (client, handler, buf, responseSender) -> {
                    try {
                        // wrap the incoming buffer so we can read without disturbing the real buffer
                        class_2540 copy = new class_2540(buf.copy());
                    // Reads the sync id and then the identifier, in that order; bytes that don't
                    // fit this layout throw, and the inner catch only logs it.
                    int syncId = copy.method_10816();
                    class_2960 id = copy.method_10810();
                    LOGGER.info("Intercepted OpenHandledScreenS2CPacket syncId={} id={}", syncId, id);
                    // Releases the copy; any error from the release is swallowed so it can't reach
                    // the outer catch.
                    try { copy.release(); } catch (Throwable ignored) {}
                    } catch (Exception ex) {
                        LOGGER.warn("Error reading open_container packet: {}", ex.toString());
                    }
                });
        } catch (Throwable t) {
            LOGGER.warn("Could not register open_container interceptor: {}", t.toString());
        }

        // Debug: read JSON model for the block from resources to validate model content
        try {
            // Use the resource manager helper to load the JSON file as a resource
            class_3300 rm = class_310.method_1551().method_1478();
            class_2960 modelId = new class_2960(DisenchantPlus.MOD_ID, "models/block/disenchanter.json");
            // When the resource is absent, the Optional is empty and nothing is logged at all.
            rm.method_14486(modelId).ifPresent(res -> {
                try (InputStream is = res.method_14482()) {
                    BufferedReader r = new BufferedReader(new InputStreamReader(is));
                    StringBuilder sb = new StringBuilder();
                    String line; int lines = 0;
                    // The counter is only checked after readLine returns a line, because of
                    // short-circuit evaluation. A 100-line file therefore logs its first 40 lines,
                    // while a 10-line file ends at null with all 10 lines logged.
                    while ((line = r.readLine()) != null && lines++ < 40) {
                        sb.append(line).append('\n');
                    }
                    LOGGER.info("Loaded model resource {} content:\n{}", modelId, sb.toString());
                } catch (Throwable e) {
                    LOGGER.warn("Error reading resource {}: {}", modelId, e.toString());
                }
            });
        } catch (Throwable t) { LOGGER.warn("Error reading model resource: {}", t.toString()); }

        // Debug: inspect BakedModel for the disenchanter block and how many quads exist per face
        AtomicBoolean modelChecked = new AtomicBoolean(false);
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (modelChecked.get()) return;
            try {
                // Returns without setting the flag while client.field_1687 is null, so the check
                // retries on every tick until it is set.
                if (client.field_1687 == null) return;
                // The flag is set before the inspection, so the check runs at most once, even if
                // the code below throws.
                modelChecked.set(true);
                class_2680 state = ModBlocks.DISENCHANTER.method_9564();
                LOGGER.info("Disenchanter block renderType = {}", state.method_26217());
                class_776 brm = client.method_1541();
                class_1087 baked = brm.method_3349(state);
                class_5819 rand = class_5819.method_43047();
                int total = 0;
                // The total counts the quads for each direction plus the null face. For example,
                // six faces with 2 quads each and 3 null-face quads give 15.
                for (class_2350 d : class_2350.values()) {
                    List<class_777> quads = baked.method_4707(state, d, rand);
                    LOGGER.info("Baked model quads for face {} = {}", d, quads.size());
                    total += quads.size();
                }
                List<class_777> qnull = baked.method_4707(state, null, rand);
                LOGGER.info("Baked model quads for null face = {}", qnull.size());
                total += qnull.size();
                LOGGER.info("Total baked quads = {}", total);
            } catch (Throwable t) {
                LOGGER.warn("Error inspecting baked model: {}", t.toString());
            }
        });
        
    }
}
