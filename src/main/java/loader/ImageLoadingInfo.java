/*
 * Immutable bundle for one DisplayTask: the uri, the view and its target size, the memory-cache
 * key that also detects view reuse, the options, the listener, and the lock that tasks for the
 * same image share.
 */
package loader;

import java.util.concurrent.locks.ReentrantLock;

import imagelistener.RequestTarget;
import wrapper.ImageViewWrapper;

// Everything one image load needs.
public final class ImageLoadingInfo {
    public final String uri;
    public final ImageViewWrapper imageAware;
    public final ImageSize targetSize;
    public final String memoryCacheKey;
    public final DisplayOptions options;
    public final RequestTarget listener;
    public final ReentrantLock lock;

    public ImageLoadingInfo(String uri, ImageViewWrapper imageAware, ImageSize targetSize, String memoryCacheKey,
               DisplayOptions options, RequestTarget listener, ReentrantLock lock) {
        this.uri = uri;
        this.imageAware = imageAware;
        this.targetSize = targetSize;
        this.memoryCacheKey = memoryCacheKey;
        this.options = options;
        this.listener = listener;
        this.lock = lock;
    }
}
