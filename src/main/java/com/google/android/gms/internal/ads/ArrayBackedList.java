/*
 * Read-only list view over the leading count items of an array. set, add and remove throw through
 * AbstractList, and the array is kept as given, not copied.
 */
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

/** Immutable list over the first size items of an array. */
public final class ArrayBackedList extends AbstractList {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0], 0);
    public final Object[] items;
    public final int count;

    public ArrayBackedList(Object[] items, int count) {
        this.items = items;
        this.count = count;
    }

    @Override
    public Object get(int index) {
        // The index is checked against count, not against the array length; with an array of 8 and
        // count 3, size() is 3, so iteration stops at index 2.
        app.consent.ConsentUtils.checkElementIndex(index, count);
        return items[index];
    }

    @Override
    public int size() {
        return count;
    }
}
