package load;

/** Decodes data into a resource. */
public interface DataDecoder {
}
