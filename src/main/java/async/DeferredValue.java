package async;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A value computed later. */
public interface DeferredValue {
    /** Completes the completer with the value, the failure or the cancellation once done. */
    void invokeOnCompletion(CallbackToFutureAdapter.Completer completer);
}
