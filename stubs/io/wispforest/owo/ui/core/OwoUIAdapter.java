// Stand-in for owo-lib's OwoUIAdapter: holds a screen's root component.
package io.wispforest.owo.ui.core;

import java.util.function.BiFunction;
import net.minecraft.class_437;

public class OwoUIAdapter<R extends ParentComponent> {
    public final R rootComponent;

    private OwoUIAdapter(R rootComponent) {
        this.rootComponent = rootComponent;
    }

    /**
     * The screen argument goes unused; owo-lib sizes the adapter by it.
     */
    public static <R extends ParentComponent> OwoUIAdapter<R> create(class_437 screen, BiFunction<Sizing, Sizing, R> rootComponentMaker) {
        return new OwoUIAdapter<>(rootComponentMaker.apply(Sizing.fill(100), Sizing.fill(100)));
    }
}
