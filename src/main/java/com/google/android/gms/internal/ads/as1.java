package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

// A long preference: a() reads it (0 when unset), c(long) writes it.
public class as1 {
    public final SharedPreferences b;
    public final String d;

    public as1(SharedPreferences b, String d) {
        this.b = b;
        this.d = d;
    }

    public long a() {
        return b.getLong(d, 0L);
    }

    public void c(long value) {
        b.edit().putLong(d, value).apply();
    }
}
