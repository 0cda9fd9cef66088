/*
 * Holds one shared key object, S1, which is compared by identity.
 */
package com.google.android.gms.internal.ads;

/** Flag keys. */
public final class qj {
    public static final Object S1 = new Object();
}
