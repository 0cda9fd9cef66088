package com.google.android.gms.internal.ads;

/** Motion photo item: mime type, length and padding. */
public final class y2_2 {
    public final String mime;
    public final long length;
    public final long padding;

    public y2_2(String mime, long length, long padding) {
        this.mime = mime;
        this.length = length;
        this.padding = padding;
    }
}
