/*
 * Immutable holder of three untyped values and a mode number, with no behavior.
 */
package com.google.android.gms.internal.ads;

/** Signals stage callback. */
public final class e80 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int mode;

    public e80(Object a, Object b, Object c, int mode) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.mode = mode;
    }
}
