// Stand-in for Minecraft 1.20.1's DefaultedList (class_2371): a list whose clear puts the default value back.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> delegate;
    private final E initial;

    private class_2371(List<E> delegate, E initial) {
        this.delegate = delegate;
        this.initial = initial;
    }

    public static <E> class_2371<E> method_10211() {
        return new class_2371<>(new ArrayList<>(), null);
    }

    @SuppressWarnings("unchecked")
    public static <E> class_2371<E> method_10213(int size, E initial) {
        Object[] values = new Object[size];
        Arrays.fill(values, initial);
        return new class_2371<>((List<E>) Arrays.asList(values), initial);
    }

    @Override
    public E get(int index) {
        return delegate.get(index);
    }

    /**
     * Accepts null here; Minecraft rejects a null element in set and add.
     */
    @Override
    public E set(int index, E element) {
        return delegate.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        delegate.add(index, element);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public void clear() {
        if (initial == null) {
            delegate.clear();
        } else {
            for (int i = 0; i < size(); i++) set(i, initial);
        }
    }
}
