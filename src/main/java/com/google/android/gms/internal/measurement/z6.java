/*
 * Eagerly created shared instance whose b() always yields a boxed long zero.
 */
package com.google.android.gms.internal.measurement;

// Long flag: a is the shared instance, b() its value.
public final class z6 {
    public static z6 a = new z6();

    public Object b() {
        return 0L;
    }
}
