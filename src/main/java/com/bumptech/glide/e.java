/*
 * Two static helpers: log writes a message under the tag "ImageLoader" with any throwable's stack
 * trace on a new line, and e takes an argument and does nothing.
 */
package com.bumptech.glide;

import android.util.Log;

// Small static helpers: log writes for the image loader, e is a no-op type check.
public final class e {
    public static void log(int priority, Throwable t, String message) {
        // With t null, only the message is written.
        Log.println(priority, "ImageLoader", t == null ? message : message + "\n" + Log.getStackTraceString(t));
    }

    public static void e(Object function) {
    }
}
