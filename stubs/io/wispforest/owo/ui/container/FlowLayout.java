// Stand-in for owo-lib's FlowLayout: children in a row or a column (laid out by the renderer).
package io.wispforest.owo.ui.container;

import io.wispforest.owo.ui.base.BaseParentComponent;
import io.wispforest.owo.ui.core.Component;

public class FlowLayout extends BaseParentComponent {
    public FlowLayout child(Component child) {
        children.add(child);
        return this;
    }

    public FlowLayout clearChildren() {
        children.clear();
        return this;
    }

    public FlowLayout gap(int gap) {
        return this;
    }
}
