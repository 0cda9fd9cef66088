package com.google.android.gms.internal.ads;

/** Immutable list factory. */
public final class x41 {
    public static final v41 c = new v41();

    public static p51 m(int count, Object[] items) {
        return count == 0 ? p51.g : new p51(items, count);
    }
}
