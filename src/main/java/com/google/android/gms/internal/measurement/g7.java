/*
 * c starts as one shared instance whose b points back at itself, and zza builds a new h7 on each
 * call.
 */
package com.google.android.gms.internal.measurement;

// Flag holder: c is the shared instance, b its supplier, zza() the value.
public final class g7 {
    public static g7 c = new g7();
    public g7 b = this;

    public Object zza() {
        return new h7();
    }
}
