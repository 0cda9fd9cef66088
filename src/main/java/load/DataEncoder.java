package load;

/** Encoder of a decoded resource. */
public interface DataEncoder extends Encoder {
}
