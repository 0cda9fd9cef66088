/*
 * Puts the bitmap straight onto the wrapped view; the load source is ignored, so every source is
 * displayed the same way.
 */
package display;

import android.graphics.Bitmap;

import loading.LoadSource;
import wrapper.ImageViewWrapper;

// Shows a loaded bitmap in its view.
public final class DefaultExecutor {
    public final void display(Bitmap bitmap, ImageViewWrapper imageAware, LoadSource source) {
        imageAware.setImageBitmap(bitmap);
    }
}
