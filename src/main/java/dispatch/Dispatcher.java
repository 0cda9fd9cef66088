/*
 * Queues tasks for workers to poll, but dispatch bypasses the queue and runs the block directly on
 * the common ForkJoinPool.
 */
package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// Task queue drained by workers; dispatch hands a worker to the common pool.
public class Dispatcher {
    /**
     * Atomically updates the volatile running field without a separate AtomicInteger; the name
     * string must match that field, or newUpdater throws.
     */
    public static final AtomicIntegerFieldUpdater runningWorkers = AtomicIntegerFieldUpdater.newUpdater(Dispatcher.class, "running");
    public volatile int running;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public Dispatcher dispatcher;

    public Runnable nextTask() {
        // Returns null when no task is queued.
        return queue.poll();
    }

    public boolean isDispatchNeeded(Object context) {
        return true;
    }

    public void dispatch(Object context, Runnable block) {
        ForkJoinPool.commonPool().execute(block);
    }
}
