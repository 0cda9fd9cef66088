/*
 * Immutable pairing of a data class with the encoder registered for it.
 */
package registry;

import load.DataEncoder;

public final class EncoderEntry<T> {
  public final Class<T> dataClass;
  public final DataEncoder encoder;

  public EncoderEntry(Class<T> dataClass, DataEncoder encoder) {
    this.dataClass = dataClass;
    this.encoder = encoder;
  }
}
