// Stand-in for the AdMob SDK: its flag store; every flag reads false.
package com.google.android.gms.ads.internal.client;

public final class zzba {
    private static final zzba INSTANCE = new zzba();

    public static zzba zzc() {
        return INSTANCE;
    }

    public Object a(Object flag) {
        return Boolean.FALSE;
    }
}
