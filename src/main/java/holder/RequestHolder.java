package holder;

// Process-wide holder of the picked photo and the chosen category.
public final class RequestHolder {
    private static RequestHolder instance;
    public Object bitmap, title, categoryId;
    public android.graphics.Bitmap selectedBitmap;

    public static synchronized RequestHolder getInstance() {
        if (instance == null) instance = new RequestHolder();
        return instance;
    }
}
