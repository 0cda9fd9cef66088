/*
 * Sends the throwable to the calling thread's uncaught-exception handler; the context argument is
 * never read.
 */
package coroutines;

import scope.ExecutionContext;

/** Global path for exceptions no handler took. */
public final class ExceptionHandling {
    public static void handleUncaught(ExecutionContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
