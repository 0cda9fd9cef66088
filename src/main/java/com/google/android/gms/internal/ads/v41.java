package com.google.android.gms.internal.ads;

/** Marker of an empty list. */
public class v41 {
}
