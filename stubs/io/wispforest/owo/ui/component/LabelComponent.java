// Stand-in for owo-lib's LabelComponent: a text; shadow and alignment are the renderer's.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.base.BaseComponent;
import io.wispforest.owo.ui.core.HorizontalAlignment;
import io.wispforest.owo.ui.core.VerticalAlignment;
import net.minecraft.class_2561;

public class LabelComponent extends BaseComponent {
    private class_2561 text;

    protected LabelComponent(class_2561 text) {
        this.text = text;
    }

    public class_2561 text() {
        return text;
    }

    public LabelComponent text(class_2561 text) {
        this.text = text;
        return this;
    }

    /**
     * Ignores its argument, as do the two alignment setters; owo-lib keeps these values for
     * drawing.
     */
    public LabelComponent shadow(boolean shadow) {
        return this;
    }

    public LabelComponent horizontalTextAlignment(HorizontalAlignment alignment) {
        return this;
    }

    public LabelComponent verticalTextAlignment(VerticalAlignment alignment) {
        return this;
    }
}
