/*
 * Holds an ImageView through a WeakReference so the loader never keeps the view alive. Every
 * accessor reads the reference again, and the setters do nothing once the view is collected.
 */
package wrapper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

// Holds the target ImageView weakly for the image loader.
public final class ImageViewWrapper {
    public final Reference viewRef;
    public boolean checkActualSize = true;

    public ImageViewWrapper(ImageView view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * While the view lives, the id is its hash code. Once it is collected, the id falls back to
     * this wrapper's identity hash, so the id can change over the wrapper's life.
     */
    public final int getId() {
        ImageView view = getView();
        return view == null ? super.hashCode() : view.hashCode();
    }

    public final ImageView getView() {
        return (ImageView) viewRef.get();
    }

    public final void setDrawable(Drawable drawable) {
        ImageView view = getView();
        if (view != null) {
            view.setImageDrawable(drawable);
        }
    }

    public final void setImageBitmap(Bitmap bitmap) {
        ImageView view = getView();
        if (view != null) {
            view.setImageBitmap(bitmap);
        }
    }

    /**
     * Reads an ImageView int field by reflection. Values of zero or less, Integer.MAX_VALUE, and
     * any failure such as an unknown field name all give 0. For example, a field holding 300 gives
     * 300, and one holding -1 gives 0.
     */
    public static int getFieldValue(Object view, String fieldName) {
        try {
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int value = field.getInt(view);
            return value > 0 && value < Integer.MAX_VALUE ? value : 0;
        } catch (Exception e) {
            return 0;
        }
    }
}
