package app.consent;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** An implementation of {@link Executor} to run work on one background thread. */
public final class ConsentExecutor implements Executor {
    /** Thread pool executor. There will be only one thread in this pool. */
    public final ThreadPoolExecutor executor;
    /** Counter to create thread names. */
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    /** Reference to the worker thread. */
    public WeakReference workerRef = new WeakReference<>(/* referent= */ null);

    /**
     * The single thread exits after 30 idle seconds because core timeout is allowed. The next task
     * starts a new thread with the next number.
     */
    public ConsentExecutor() {
        executor =
                new ThreadPoolExecutor(
                        /* corePoolSize= */ 1,
                        /* maximumPoolSize= */ 1,
                        /* keepAliveTime= */ 30,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(),
                        new ConsentThreadFactory(this));
        executor.allowCoreThreadTimeOut(/* value= */ true);
    }

    @Override
    public final void execute(Runnable command) {
        // A task submitted from the worker runs inline at once, ahead of tasks already queued,
        // instead of waiting behind the work currently running.
        if (Thread.currentThread() == workerRef.get()) {
            command.run();
        } else {
            executor.execute(command);
        }
    }
}
