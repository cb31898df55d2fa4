// Stand-in for owo-lib's Component: a node of the UI tree with mouse events; layout is the renderer's.
package io.wispforest.owo.ui.core;

import io.wispforest.owo.util.EventSource;

public interface Component {
    EventSource mouseEnter();

    EventSource mouseLeave();

    default Component horizontalSizing(Sizing sizing) {
        return this;
    }

    default Component verticalSizing(Sizing sizing) {
        return this;
    }

    default Component margins(Insets margins) {
        return this;
    }
}
