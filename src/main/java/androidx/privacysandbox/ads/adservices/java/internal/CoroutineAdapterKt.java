/*
 * Connects a DeferredValue to a CallbackToFutureAdapter completer.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import async.DeferredValue;

/** Adapts a deferred value to a future completer. */
public final class CoroutineAdapterKt {
    /**
     * Registers the completer to be notified when the deferred value completes, and returns tag
     * unchanged.
     */
    public static Object a(DeferredValue deferred, Object tag, CallbackToFutureAdapter.Completer completer) {
        deferred.invokeOnCompletion(completer);
        return tag;
    }
}
