/*
 * Static helpers with no shared state: one walks a fallback chain to a cache directory that is
 * never null, the other checks the build fingerprint.
 */
package com.bumptech.glide;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;

// Static helpers: getCacheDirectory picks the image cache directory, isEmulator tells whether this
// is an emulator.
public final class f_2 {
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        File dir = null;
        // External cache is tried only when asked for, when storage is mounted and when
        // WRITE_EXTERNAL_STORAGE is granted; getExternalCacheDir may still return null.
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (dir == null) {
            // Last fallback builds the usual app data path from the package name, so the method
            // never returns null.
            dir = new File("/data/data/" + context.getPackageName() + "/cache/");
        }
        return dir;
    }

    public static boolean isEmulator() {
        // String.valueOf turns a null fingerprint into "null", which matches neither test, so the
        // check can't throw.
        return String.valueOf(Build.FINGERPRINT).startsWith("generic") || String.valueOf(Build.FINGERPRINT).contains("emulator");
    }
}
