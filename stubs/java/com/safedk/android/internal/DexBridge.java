// Stand-in for the SafeDK SDK: its application hook is a no-op.
package com.safedk.android.internal;

import android.content.Context;

public class DexBridge {
    public static void appClassOnCreateBefore(Context context) {
    }
}
