// Stand-in for owo-lib's ButtonComponent: a message and a press action.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.base.BaseComponent;
import java.util.function.Consumer;
import net.minecraft.class_2561;

public class ButtonComponent extends BaseComponent {
    private final class_2561 message;
    private final Consumer<ButtonComponent> onPress;

    protected ButtonComponent(class_2561 message, Consumer<ButtonComponent> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public class_2561 getMessage() {
        return message;
    }

    public void onPress() {
        onPress.accept(this);
    }
}
