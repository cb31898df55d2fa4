// Stand-in for Minecraft 1.20.1's BlockItem (class_1747): the item that places a block.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1747 extends class_1792 {
    static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        BLOCK_ITEMS.put(block, this);
    }

    public class_2248 method_7711() {
        return block;
    }

    @Override
    public String method_7876() {
        return method_7711().method_9539();
    }
}
