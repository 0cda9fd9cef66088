/*
 * Immutable record of one item's mime type, length and padding, set once in the constructor.
 */
package com.google.android.gms.internal.ads;

/** Motion photo item: mime type, length and padding. */
public final class MotionPhotoItem {
    public final String mime;
    public final long length;
    public final long padding;

    public MotionPhotoItem(String mime, long length, long padding) {
        this.mime = mime;
        this.length = length;
        this.padding = padding;
    }
}
