/*
 * Eagerly created shared instance whose zza() returns that same instance.
 */
package com.google.android.gms.internal.measurement;

// Flag holder: c is the shared instance.
public final class x6 {
    public static x6 c = new x6();

    public Object zza() {
        return this;
    }
}
