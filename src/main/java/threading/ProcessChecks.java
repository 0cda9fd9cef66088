/*
 * True only when the caller's Looper is the main Looper.
 */
package threading;

import android.os.Looper;

// Thread checks.
public final class ProcessChecks {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
