/*
 * Mutable per-image settings read by DisplayTask and ImageDecoder, such as the failure image, the
 * scale type, the bitmap config and the displayer.
 */
package loader;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import display.DefaultExecutor;
import loading.ScaleType;

// How one image is shown: placeholder images, decoding and display.
public final class DisplayOptions {
    public int imageResForEmptyUri, imageResOnFail, imageResOnLoading;
    public Drawable imageForEmptyUri, imageOnLoading;
    public boolean resetViewBeforeLoading, cacheOnDisk, considerExifParams, syncLoading;
    public ScaleType scaleType;
    /**
     * ImageDecoder copies only inPreferredConfig from these into its own Options objects.
     */
    public BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
    public DefaultExecutor displayer = new DefaultExecutor();
    public Handler handler;

    public DisplayOptions() {
    }

    /**
     * Shallow copy: decodingOptions, the drawables, the displayer and the handler are shared with
     * source, so changing a field inside decodingOptions affects both.
     */
    public DisplayOptions(DisplayOptions source) {
        imageResForEmptyUri = source.imageResForEmptyUri;
        imageResOnFail = source.imageResOnFail;
        imageResOnLoading = source.imageResOnLoading;
        imageForEmptyUri = source.imageForEmptyUri;
        imageOnLoading = source.imageOnLoading;
        resetViewBeforeLoading = source.resetViewBeforeLoading;
        cacheOnDisk = source.cacheOnDisk;
        considerExifParams = source.considerExifParams;
        syncLoading = source.syncLoading;
        scaleType = source.scaleType;
        decodingOptions = source.decodingOptions;
        displayer = source.displayer;
        handler = source.handler;
    }
}
