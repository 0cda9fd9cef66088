/*
 * Holds one callback that can be run on demand.
 */
package app.consent;

import java.util.concurrent.atomic.AtomicReference;

// Holds a callback; execute() runs it when it is a Runnable.
public class TaskCallbackHolder {
    public final AtomicReference reference = new AtomicReference();

    public void execute() {
        Object callback = reference.get();
        // A value that is not a Runnable, including null, is skipped silently. The reference is
        // never cleared, so repeated calls rerun the same callback.
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }
}
