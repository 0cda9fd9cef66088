/*
 * Lazy value that runs its producer once under a lock and caches the result in a volatile field.
 * The UNINITIALIZED_VALUE sentinel marks the state before computing, so a null result is cached
 * like any other value.
 */
package util;

import common.DefaultExecutor;
import functions.Producer;

import java.io.Serializable;
import java.util.Objects;

public final class SynchronizedLazy implements Lazy, Serializable {
    public Producer initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(Producer initializer) {
        this.initializer = initializer;
        this.value = DefaultExecutor.UNINITIALIZED_VALUE;
        // The lock is the instance itself, so outside code that synchronizes on this object
        // contends with initialization.
        this.lock = this;
    }

    // Double-checked initialization: the initializer runs at most once.
    @Override
    public Object getValue() {
        Object current = this.value;
        DefaultExecutor uninitialized = DefaultExecutor.UNINITIALIZED_VALUE;
        // This path takes no lock; the volatile read makes a value published by another thread
        // fully visible.
        if (current != uninitialized) {
            return current;
        }
        Object result;
        synchronized (this.lock) {
            // Read again inside the lock, because another thread may have finished initializing
            // while this one waited.
            result = this.value;
            if (result == uninitialized) {
                Producer producer = this.initializer;
                Objects.requireNonNull(producer);
                result = producer.invoke();
                this.value = result;
                // The producer is dropped once it has run. If it throws, the sentinel stays in
                // place and a later call tries again.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // toString never triggers initialization; it calls getValue only once a value is already
        // present.
        boolean initialized = this.value != DefaultExecutor.UNINITIALIZED_VALUE;
       return  initialized ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
