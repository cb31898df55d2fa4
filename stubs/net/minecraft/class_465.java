// Stand-in for Minecraft 1.20.1's HandledScreen (class_465): a screen over a screen handler.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected int field_2792 = 176;
    protected int field_2779 = 166;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    public T method_17577() {
        return field_2797;
    }

    protected void method_37432() {
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    /**
     * Draws nothing, where Minecraft's draws the title and the inventory title.
     */
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
    }
}
