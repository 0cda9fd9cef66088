/*
 * Immutable pairing of a data class and a resource class with the decoder registered for them.
 */
package registry;

import load.DataDecoder;

public final class DecoderEntry<T, R> {
  public final Class<T> dataClass;
  public final Class<R> resourceClass;
  public final DataDecoder decoder;

  public DecoderEntry(Class<T> dataClass, Class<R> resourceClass, DataDecoder decoder) {
    this.dataClass = dataClass;
    this.resourceClass = resourceClass;
    this.decoder = decoder;
  }
}
