/*
 * Declaration order gives SIGNALS ordinal 0 and REQUEST_PARCEL ordinal 1.
 */
package com.google.android.gms.internal.ads;

/** Stages of a signals request. */
public enum sx0 {
    SIGNALS,
    REQUEST_PARCEL
}
