/*
 * Wraps a Context so package manager queries can run against it.
 */
package wrappers;

import android.content.Context;
import android.os.Build;

// Package manager checks for a context.
public class Permissions {
    public final Context context;

    public Permissions(Context context) {
        this.context = context;
    }

    public static Permissions forContext(Context context) {
        return new Permissions(context);
    }

    // Instant apps skip the manifest checks.
    public boolean isExempt() {
        // The version check comes first, so isInstantApp, which exists from Android O onward, is
        // never called on older systems.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }
}
