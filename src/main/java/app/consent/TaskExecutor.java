/*
 * Acts like an already finished task.
 */
package app.consent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

// A completed task that runs its listeners at once; pendingCallback holds the form-load callback.
public class TaskExecutor {
    public final AtomicReference pendingCallback = new AtomicReference();

    public void addListener(Runnable listener, Executor executor) {
        // The listener runs straight away through the given executor; nothing is stored for later.
        executor.execute(listener);
    }
}
