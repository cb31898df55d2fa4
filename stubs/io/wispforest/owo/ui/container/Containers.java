// Stand-in for owo-lib's Containers: makes flow, stack and scroll containers; sizing is the renderer's.
package io.wispforest.owo.ui.container;

import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.Sizing;

public final class Containers {
    /**
     * Both flows build an identical FlowLayout; owo-lib's keep their direction and sizing.
     */
    public static FlowLayout verticalFlow(Sizing horizontal, Sizing vertical) {
        return new FlowLayout();
    }

    public static FlowLayout horizontalFlow(Sizing horizontal, Sizing vertical) {
        return new FlowLayout();
    }

    public static StackLayout stack(Sizing horizontal, Sizing vertical) {
        return new StackLayout();
    }

    public static <C extends Component> ScrollContainer<C> verticalScroll(Sizing horizontal, Sizing vertical, C child) {
        return new ScrollContainer<>(child);
    }
}
