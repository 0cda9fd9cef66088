/*
 * Immutable wrapper around one incomplete state, which may be null.
 */
package coroutines;

/** Box around an incomplete state. */
public final class IncompleteStateBox {
    public final IncompleteState state;

    public IncompleteStateBox(IncompleteState state) {
        this.state = state;
    }
}
