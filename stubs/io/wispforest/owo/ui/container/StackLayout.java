// Stand-in for owo-lib's StackLayout: children drawn over each other (by the renderer).
package io.wispforest.owo.ui.container;

import io.wispforest.owo.ui.base.BaseParentComponent;
import io.wispforest.owo.ui.core.Component;

public class StackLayout extends BaseParentComponent {
    public StackLayout child(Component child) {
        children.add(child);
        return this;
    }
}
