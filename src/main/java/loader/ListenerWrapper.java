/*
 * Neither constructor stores its argument, so instances hold no state.
 */
package loader;

import android.content.Context;

// The adapters' leftover cache objects; they hold nothing.
public final class ListenerWrapper {
    public ListenerWrapper(int kind) {
    }

    public ListenerWrapper(Context context) {
    }
}
