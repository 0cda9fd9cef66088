/*
 * zzb always returns null here.
 */
package com.google.android.gms.internal.ads;

/** Config source. */
public class jo1 {
    public Object zzb() {
        return null;
    }
}
