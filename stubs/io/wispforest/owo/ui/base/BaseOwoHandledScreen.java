// Stand-in for owo-lib's BaseOwoHandledScreen: a handled screen whose UI is built from a component tree when it opens.
package io.wispforest.owo.ui.base;

import io.wispforest.owo.ui.core.OwoUIAdapter;
import io.wispforest.owo.ui.core.ParentComponent;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_465;

public abstract class BaseOwoHandledScreen<R extends ParentComponent, S extends class_1703> extends class_465<S> {
    protected OwoUIAdapter<R> uiAdapter;

    protected BaseOwoHandledScreen(S handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    protected abstract OwoUIAdapter<R> createAdapter();

    protected abstract void build(R rootComponent);

    public R root() {
        return uiAdapter.rootComponent;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Unlike owo-lib, the built tree is never inflated or mounted, so nothing lays it out or
        // draws it.
        uiAdapter = createAdapter();
        build(uiAdapter.rootComponent);
    }

    protected SlotComponent slotAsComponent(int index) {
        return new SlotComponent(field_2797.method_7611(index));
    }

    /** A handler slot shown in the tree. */
    public static class SlotComponent extends BaseComponent {
        public final class_1735 slot;

        protected SlotComponent(class_1735 slot) {
            this.slot = slot;
        }
    }
}
