/*
 * The anonymous context returns null for every key, so no lookup in it ever finds an element.
 */
package coroutines;

import scope.ExecutionContext;

// CONTEXT is an empty execution context.
public final class ErrorLog {
    public static final ExecutionContext CONTEXT = new ExecutionContext() {
        @Override
        public Object get(Object key) {
            return null;
        }
    };
}
