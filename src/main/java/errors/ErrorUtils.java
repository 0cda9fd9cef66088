/*
 * Forwards to Throwable.addSuppressed, which throws on a null argument or when a throwable would
 * suppress itself.
 */
package errors;

/** Throwable helpers. */
public final class ErrorUtils {
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        target.addSuppressed(suppressed);
    }
}
