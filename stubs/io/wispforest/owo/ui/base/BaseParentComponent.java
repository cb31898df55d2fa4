// Stand-in for owo-lib's BaseParentComponent: keeps a component's children.
package io.wispforest.owo.ui.base;

import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.ParentComponent;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseParentComponent extends BaseComponent implements ParentComponent {
    protected final List<Component> children = new ArrayList<>();

    @Override
    public List<Component> children() {
        // Callers get the list itself and can change it, whereas owo-lib's layouts return an
        // unmodifiable view.
        return children;
    }
}
