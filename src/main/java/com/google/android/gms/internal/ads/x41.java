package com.google.android.gms.internal.ads;

/** Immutable list factory. */
public final class x41 {
    public static final v41 c = new v41();

    public static ArrayBackedList m(int count, Object[] items) {
        return count == 0 ? ArrayBackedList.EMPTY : new ArrayBackedList(items, count);
    }
}
