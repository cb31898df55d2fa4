// Stand-in for Minecraft 1.20.1's BlockRenderManager (class_776): bakes a block's model JSON into quads per cullface.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_776 {
    public class_1087 method_3349(class_2680 state) {
        class_2960 block = class_7923.field_41175.method_10221(state.method_26204());
        // Reads the block's own model file directly, skipping the blockstate file, its variant
        // rotations and parent models, all of which Minecraft resolves.
        class_2960 file = new class_2960(block.namespace(), "models/block/" + block.path() + ".json");
        Map<class_2350, List<class_777>> quads = new HashMap<>();
        class_310.method_1551().method_1478().method_14486(file).ifPresent(resource -> {
            try (Reader reader = new InputStreamReader(resource.method_14482())) {
                JsonObject model = JsonParser.parseReader(reader).getAsJsonObject();
                for (JsonElement element : model.getAsJsonArray("elements")) {
                    element.getAsJsonObject().getAsJsonObject("faces").entrySet().forEach(face -> {
                        JsonElement cull = face.getValue().getAsJsonObject().get("cullface");
                        class_2350 side = cull == null ? null : class_2350.method_10168(cull.getAsString());
                        quads.computeIfAbsent(side, s -> new ArrayList<>()).add(new class_777(class_2350.method_10168(face.getKey())));
                    });
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot bake " + file, e);
            }
        });
        return (s, side, random) -> quads.getOrDefault(side, List.of());
    }
}
