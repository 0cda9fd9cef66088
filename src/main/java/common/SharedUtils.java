/*
 * Static forwarders to ConsentUtils that add no checks and no state of their own.
 */
package common;

import app.consent.ConsentUtils;
import scope.ExecutionContext;

import java.util.concurrent.ExecutorService;

// Shared helpers; each is another name for a ConsentUtils function.
public final class SharedUtils {

    public static ExecutorService createExecutor(int threadCount, int priority, int queueType) {
        // Passes the thread count, priority and queue type through unchanged and in the same
        // order.
        return ConsentUtils.createThreadPool(threadCount, priority, queueType);
    }

    public static void handleException(ExecutionContext context, Throwable exception) {
        // Catches nothing itself; whatever ConsentUtils throws reaches the caller.
        ConsentUtils.handleCoroutineException(context, exception);
    }
}
