/*
 * zza does nothing here, so running it has no effect.
 */
package com.google.android.gms.internal.ads;

/** Initializer run before signals are built. */
public class wa0 {
    public void zza() {
    }
}
