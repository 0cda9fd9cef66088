package com.google.android.gms.internal.ads;

/** Lock object. */
public final class zg0 {
    public final int mode;

    public zg0(int mode) {
        this.mode = mode;
    }
}
