package com.google.android.gms.internal.ads;

// A target image size; a rotation of 90 or 270 degrees swaps width and height.
public final class u6 {
    public final int width;
    public final int height;

    public u6(int width, int height, int kind, int rotation) {
        boolean swap = rotation % 180 != 0;
        this.width = swap ? height : width;
        this.height = swap ? width : height;
    }
}
