/*
 * Immutable pairing of a type with the factory registered for it.
 */
package registry;

import load.TypeFactory;

public final class TypeEntry<T> {
  public final Class<T> type;
  public final TypeFactory factory;

  public TypeEntry(Class<T> type, TypeFactory factory) {
    this.type = type;
    this.factory = factory;
  }
}
