/*
 * Wraps a single Context, and offers a static connectivity check that can be used without an
 * instance.
 */
package adapters;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

// Holds a context; also tells whether a network is connected.
public final class ImageAdapter {
    public final Context context;

    /**
     * The kind argument is accepted but not stored.
     */
    public ImageAdapter(Context context, int kind) {
        this.context = context;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both make the result false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
