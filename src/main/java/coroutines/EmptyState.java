/*
 * Immutable job state holding nothing but the active flag.
 */
package coroutines;

/** Empty job state with an active flag. */
public final class EmptyState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }
}
