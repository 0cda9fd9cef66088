package load;

/** Builds objects of one type. */
public interface TypeFactory {
}
