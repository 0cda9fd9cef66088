package coroutines;

/** Context element that handles exceptions. */
public interface ExceptionHandler {
}
