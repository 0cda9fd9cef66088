/*
 * Handler stored as a context element; it receives the context as well as the throwable.
 */
package handlers;

import coroutines.ExceptionHandler;
import scope.ExecutionContext;

/** Exception handler held in an execution context. */
public interface ContextExceptionHandler extends ExceptionHandler {
    void handleException(ExecutionContext context, Throwable exception);
}
