/*
 * Fails fast with a NullPointerException on a null cutout and otherwise does nothing.
 */
package compat;

import android.view.DisplayCutout;

/** Guard before reading a display cutout. */
public final class CutoutChecks {
    public static void verify(DisplayCutout cutout) {
        if (cutout == null) throw new NullPointerException();
    }
}
