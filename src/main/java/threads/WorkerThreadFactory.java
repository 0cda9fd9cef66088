/*
 * Creates plain threads and gives each the stored priority; setPriority throws
 * IllegalArgumentException for values outside Thread's minimum-to-maximum range.
 */
package threads;

import java.util.concurrent.ThreadFactory;

/** Pool threads with the given priority. */
public final class WorkerThreadFactory implements ThreadFactory {
    public final int priority;

    public WorkerThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setPriority(priority);
        return thread;
    }
}
