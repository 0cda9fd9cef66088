package coroutines;

/** Incomplete job state. */
public interface IncompleteState {
}
