package tasks;

import java.util.concurrent.ExecutorService;

import app.consent.ConsentUtils;

// The image loader's pools (size, thread priority, queue type).
public final class ExecutorFactory {
    /**
     * Passes its arguments straight to ConsentUtils.createThreadPool, whose core and maximum size
     * both equal poolSize.
     */
    public static ExecutorService create(int poolSize, int priority, int queueType) {
        return ConsentUtils.createThreadPool(poolSize, priority, queueType);
    }
}
