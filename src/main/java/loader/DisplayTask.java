/*
 * A task that runs twice, and the loaded flag tells the two passes apart. The first pass, on a
 * pool thread, fills bitmap, source or failure, then reposts the task to the handler's thread if
 * there is a handler. The second pass shows the bitmap, or the failure image, and tells the
 * listener, but only while the view still expects this image.
 */
package loader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import com.google.android.gms.internal.measurement.u_2;

import java.io.File;
import java.io.IOException;

import cache.CacheRequest;
import imageerror.FailType;
import loading.LoadSource;

// Loads one image (memory, disk, network, decode) on a pool thread, then reports on the handler's thread.
public final class DisplayTask extends CacheRequest {
    public final ImageLoaderEngine engine;
    public final ImageLoadingInfo info;
    public final Handler handler;
    public boolean loaded;
    public Bitmap bitmap;
    public LoadSource source;
    public u_2 failure;

    public DisplayTask(ImageLoaderEngine engine, ImageLoadingInfo info, Handler handler) {
        this.engine = engine;
        this.info = info;
        this.handler = handler;
        cacheKey = info.uri;
    }

    @Override
    public final void run() {
        // With no handler, both passes happen in this one call on the current thread.
        if (!loaded) {
            load();
            loaded = true;
            if (handler != null) {
                // Reposting the same object means the next run skips loading, because loaded is
                // now true.
                handler.post(this);
                return;
            }
        }
        ImageView view = info.imageAware.getView();
        // Drops the result if the view is gone or has since been bound to another key, so a reused
        // view never shows an outdated bitmap.
        if (view == null || !info.memoryCacheKey.equals(engine.cacheKeysForImageAwares.get(info.imageAware.getId()))) {
            return;
        }
        if (bitmap != null) {
            info.options.displayer.display(bitmap, info.imageAware, source);
            // The key is removed only on success, so after a failure the view's entry stays in
            // place.
            engine.cacheKeysForImageAwares.remove(info.imageAware.getId());
            info.listener.onLoaded(view);
        } else {
            // 0 means no failure image was configured, so the view keeps whatever it already
            // shows.
            if (info.options.imageResOnFail != 0) {
                info.imageAware.setDrawable(engine.configuration.resources.getDrawable(info.options.imageResOnFail));
            }
            info.listener.onLoadFailed(failure);
        }
    }

    private void load() {
        LoaderConfig config = engine.configuration;
        FailType failType = null;
        Throwable cause = null;
        // The lock is held across the cache lookup, download and decode, so tasks sharing it fill
        // the disk file one at a time; the others wait and then find the file already there.
        info.lock.lock();
        try {
            bitmap = config.memoryCache.get(info.memoryCacheKey);
            source = LoadSource.MEMORY_CACHE;
            // A recycled bitmap can't be drawn, so it is treated as a memory-cache miss.
            if (bitmap == null || bitmap.isRecycled()) {
                File file = config.fileCache.getFile(info.uri);
                source = LoadSource.DISK_CACHE;
                // A zero-length file counts as missing and is downloaded again.
                if (!file.exists() || file.length() == 0) {
                    config.fileCache.save(info.uri, config.downloader.open(info.uri));
                    source = LoadSource.NETWORK;
                }
                // Decodes the same File whether it was found on disk or was just filled by save.
                bitmap = config.decoder.decode(file, info.targetSize, info.options);
                // A null or zero-sized result counts as a decoding failure and is not cached; its
                // cause stays null.
                if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                    bitmap = null;
                    failType = FailType.DECODING_ERROR;
                } else {
                    config.memoryCache.put(info.memoryCacheKey, bitmap);
                }
            }
        } catch (IOException e) {
            failType = FailType.IO_ERROR;
            cause = e;
        } catch (OutOfMemoryError e) {
            failType = FailType.OUT_OF_MEMORY;
            cause = e;
        } catch (Throwable t) {
            failType = FailType.UNKNOWN;
            cause = t;
        } finally {
            info.lock.unlock();
        }
        // Any failure clears bitmap, so the display pass takes the failure branch.
        if (failType != null) {
            bitmap = null;
            failure = new u_2(failType, cause);
        }
    }
}
