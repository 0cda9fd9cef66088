package com.google.android.gms.internal.ads;

/** Future-like result of a stage. */
public class ox0 {
}
