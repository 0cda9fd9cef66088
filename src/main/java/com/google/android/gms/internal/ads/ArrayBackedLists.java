package com.google.android.gms.internal.ads;

/** Immutable list factory. */
public final class ArrayBackedLists {
    public static ArrayBackedList of(int count, Object[] items) {
        // A zero count always returns the shared EMPTY and ignores the array, so all empty lists
        // are one instance.
        return count == 0 ? ArrayBackedList.EMPTY : new ArrayBackedList(items, count);
    }
}
