/*
 * Registry that maps a source, result and target class triple to its DecodeChain. Writes are
 * guarded by synchronizing on the entries map. A null chain is stored as the shared EMPTY_FACTORY
 * placeholder, so a key registered without a chain differs from one never registered.
 */
package registry;

import androidx.collection.ArrayMap;

import cachekeys.ClassTripleKey;
import common.DefaultExecutor;
import engine.DecodeChain;
import engine.DecodeStep;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ComponentRegistry {

  // Stored for keys that were registered without a chain.
  public static final DecodeChain EMPTY_FACTORY = new DecodeChain(Object.class, Object.class, Object.class, Collections.singletonList(new DecodeStep(Object.class, Object.class, Object.class, Collections.emptyList(), new DefaultExecutor(), null)), null);

  public final ArrayMap entries = new ArrayMap<>();
  public final AtomicReference lastFactory = new AtomicReference<>();

  public <T, R> void register(Class<T> sourceClass,
                              Class<R> resultClass,
                              Class<?> targetClass,
                              DecodeChain factory) {
    synchronized (entries) {
      // Readers of entries must lock the same map object, since ArrayMap does not synchronize by
      // itself.
      entries.put(new ClassTripleKey(sourceClass, resultClass, targetClass),  factory == null ? ComponentRegistry.EMPTY_FACTORY : factory);
    }
  }
}
