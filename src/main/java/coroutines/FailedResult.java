/*
 * Immutable record of an exceptional completion: its cause and whether a handler has already dealt
 * with it.
 */
package coroutines;

/** Completed exceptionally with cause. */
public class FailedResult {
    public final boolean handled;
    public final Throwable cause;

    public FailedResult(boolean handled, Throwable cause) {
        this.handled = handled;
        this.cause = cause;
    }
}
