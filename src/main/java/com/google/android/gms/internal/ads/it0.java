/*
 * Its method a ignores both bundles and returns null.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

/** Signal source. */
public class it0 {
    public Object a(Bundle request, Bundle extras) {
        return null;
    }
}
