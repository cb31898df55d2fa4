// Stand-in for Minecraft 1.20.1's ScreenHandler (class_1703): its type, sync id and slots, and moving stacks between them.
package net.minecraft;

public abstract class class_1703 {
    private final class_3917<?> type;
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();

    /**
     * The sync id is dropped here, while Minecraft keeps it.
     */
    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
    }

    public class_3917<?> method_17358() {
        return type;
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public abstract class_1799 method_7601(class_1657 player, int index);

    public abstract boolean method_7597(class_1657 player);

    public void method_7595(class_1657 player) {
    }

    /** Merges into slots holding the same item first, then fills empty slots that take the stack. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < end - start && !stack.method_7960(); i++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - i : start + i);
                class_1799 held = slot.method_7677();
                int room = Math.min(slot.method_7675(), stack.method_7914()) - held.method_7947();
                if (pass == 0 && !held.method_7960() && class_1799.method_31577(held, stack) && room > 0) {
                    int amount = Math.min(room, stack.method_7947());
                    held.method_7939(held.method_7947() + amount);
                    stack.method_7939(stack.method_7947() - amount);
                    slot.method_7668();
                    moved = true;
                } else if (pass == 1 && held.method_7960() && slot.method_7680(stack)) {
                    // Keeps filling empty slots until the stack is used up; Minecraft fills one
                    // empty slot and stops.
                    slot.method_48931(stack.method_7971(room));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
