/*
 * Base callback with empty methods, so subclasses override only the outcome they need; kind is
 * discarded.
 */
package imagelistener;

import android.widget.ImageView;

import com.google.android.gms.internal.measurement.u_2;

// Receives the image loader's result on the main thread.
public abstract class RequestTarget {
    public RequestTarget(int kind) {
    }

    public void onLoaded(ImageView view) {
    }

    public void onLoadFailed(u_2 reason) {
    }
}
