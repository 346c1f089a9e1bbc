// Stand-in for Minecraft 1.21.1's NonNullList: plain bookkeeping, no game logic.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;

    protected NonNullList(List<E> list) { this.list = list; }
    /**
     * A null default is not rejected here, unlike Minecraft.
     */
    public static <E> NonNullList<E> withSize(int size, E defaultValue) { return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, defaultValue))); }
    public E get(int index) { return list.get(index); }
    public E set(int index, E value) { return list.set(index, Objects.requireNonNull(value)); }
    public int size() { return list.size(); }
}
