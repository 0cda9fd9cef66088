/*
 * Lazily created singleton; getInstance is synchronized so racing first calls still share one
 * instance, while the fields themselves are read and written without locking.
 */
package holder;

// Process-wide holder of the picked photo and the chosen category.
public final class SelectionHolder {
    private static SelectionHolder instance;
    public Object bitmap, title, categoryId;
    public android.graphics.Bitmap selectedBitmap;

    public static synchronized SelectionHolder getInstance() {
        if (instance == null) instance = new SelectionHolder();
        return instance;
    }
}
