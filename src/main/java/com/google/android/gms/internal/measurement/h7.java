package com.google.android.gms.internal.measurement;

// Flag value read at measurement startup.
public class h7 {
}
