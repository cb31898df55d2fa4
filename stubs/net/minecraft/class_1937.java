// Stand-in for Minecraft 1.20.1's World (class_1937): block states, block entities, time, and the sounds and drops it saw.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1922 {
    public final boolean field_9236;
    public final Map<class_2338, class_2680> states = new HashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    public final List<class_2960> sounds = new ArrayList<>();
    public final List<class_1799> drops = new ArrayList<>();
    long time;

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Returns true even when the state is unchanged, where Minecraft returns false.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2680 old = method_8320(pos);
        states.put(pos, state);
        old.method_26204().method_9536(old, this, pos, state, false);
        if (state.method_26204() instanceof class_2237 block && !blockEntities.containsKey(pos)) {
            class_2586 blockEntity = block.method_10123(pos, state);
            blockEntity.method_31662(this);
            blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    public void method_8455(class_2338 pos, class_2248 block) {
    }

    public long method_8510() {
        return time;
    }

    /**
     * Only records the sound id; Minecraft plays it to nearby players.
     */
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound.id());
    }
}
