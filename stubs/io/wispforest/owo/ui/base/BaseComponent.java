// Stand-in for owo-lib's BaseComponent: keeps a component's mouse events.
package io.wispforest.owo.ui.base;

import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.util.EventSource;

public abstract class BaseComponent implements Component {
    private final EventSource mouseEnter = new EventSource();
    private final EventSource mouseLeave = new EventSource();

    @Override
    public EventSource mouseEnter() {
        return mouseEnter;
    }

    @Override
    public EventSource mouseLeave() {
        return mouseLeave;
    }
}
