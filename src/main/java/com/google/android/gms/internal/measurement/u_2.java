/*
 * Immutable pair of two values set once at construction; neither is checked for null.
 */
package com.google.android.gms.internal.measurement;

// A pair: for the image loader, a FailType (a) and its cause (b).
public class u_2 {
    public final Object a;
    public final Object b;

    public u_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
