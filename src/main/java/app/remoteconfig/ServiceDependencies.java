/*
 * Queues work on the worker's handler and checks that the caller is on that handler's looper
 * thread.
 */
package app.remoteconfig;

import android.os.Handler;
import android.os.Looper;

// The measurement worker thread, reached through its handler.
public class ServiceDependencies {
    public Handler handler;

    public void post(Runnable task) {
        // handler must be set first; post only queues the task and returns at once.
        handler.post(task);
    }

    public void checkOnWorkerThread() {
        // A missing handler counts as the wrong thread, so the check also fails before setup.
        if (handler == null || Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
