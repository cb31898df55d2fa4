// Stand-in for owo-lib's ParentComponent: a component with children; its look and layout are the renderer's.
package io.wispforest.owo.ui.core;

import java.util.List;

public interface ParentComponent extends Component {
    List<Component> children();

    /**
     * These setters ignore their argument; owo-lib applies them to look and layout.
     */
    default ParentComponent surface(Surface surface) {
        return this;
    }

    default ParentComponent padding(Insets padding) {
        return this;
    }

    default ParentComponent alignment(HorizontalAlignment horizontal, VerticalAlignment vertical) {
        return this;
    }

    default ParentComponent horizontalAlignment(HorizontalAlignment alignment) {
        return this;
    }

    default ParentComponent verticalAlignment(VerticalAlignment alignment) {
        return this;
    }

    default ParentComponent allowOverflow(boolean allow) {
        return this;
    }
}
