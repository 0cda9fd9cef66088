package load;

/** Writes data to storage. */
public interface Encoder {
}
