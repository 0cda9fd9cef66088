package signals;

/** Input of a signals request. */
public interface RequestInput {
}
