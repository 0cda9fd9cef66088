package com.google.android.gms.internal.ads;

import java.util.List;

/** Consent request record. */
public final class rj {
    public Object a;
    public boolean b;
    public Object c;
    public String d;
    public String e;
    public Object f;
    public Object g;
    public Object h;
    public List i;

    public rj(int mode) {
    }
}
