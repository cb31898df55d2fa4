// Stand-in for owo-lib's Components: makes labels and buttons.
package io.wispforest.owo.ui.component;

import java.util.function.Consumer;
import net.minecraft.class_2561;

public final class Components {
    public static LabelComponent label(class_2561 text) {
        return new LabelComponent(text);
    }

    public static ButtonComponent button(class_2561 message, Consumer<ButtonComponent> onPress) {
        return new ButtonComponent(message, onPress);
    }
}
