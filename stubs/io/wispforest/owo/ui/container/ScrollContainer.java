// Stand-in for owo-lib's ScrollContainer: one child that scrolls (scrolling is the renderer's).
package io.wispforest.owo.ui.container;

import io.wispforest.owo.ui.base.BaseParentComponent;
import io.wispforest.owo.ui.core.Component;

public class ScrollContainer<C extends Component> extends BaseParentComponent {
    protected ScrollContainer(C child) {
        children.add(child);
    }
}
