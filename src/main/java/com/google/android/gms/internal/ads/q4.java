/*
 * Holds a task in d; a ignores its arguments and starts that task again.
 */
package com.google.android.gms.internal.ads;

import app.remoteconfig.PendingTask;

// Timer over the task d; a(...) starts it again.
public class q4 {
    public Object d;

    public void a(long delay, boolean b, boolean c) {
        ((PendingTask) d).start();
    }
}
