/*
 * Holds one immutable mode number and has no behavior.
 */
package com.google.android.gms.internal.ads;

/** Lock object. */
public final class lx0 {
    public final int mode;

    public lx0(int mode) {
        this.mode = mode;
    }
}
