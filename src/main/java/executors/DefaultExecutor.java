/*
 * INSTANCE runs each command on the calling thread, finishing it before execute returns.
 */
package executors;

import java.util.concurrent.Executor;

// Direct executor, and the context key of the exception handler.
public final class DefaultExecutor {
    public static final Executor INSTANCE = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
    /**
     * Matched by identity, so lookups must pass this exact object.
     */
    public static final Object key = new Object();
}
