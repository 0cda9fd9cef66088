package com.bumptech.glide;

import android.os.Build;

/** Equality and platform version helpers. */
public final class c {
    public static boolean b(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static boolean d() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean e() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
