package android.support.v4.media;

import com.google.android.gms.internal.ads.u6;

import java.util.concurrent.locks.ReentrantLock;

import imagelistener.RequestTarget;
import loader.DisplayOptions;
import wrapper.ImageViewWrapper;

// Everything one image load needs.
public final class p_2 {
    public final String uri;
    public final ImageViewWrapper imageAware;
    public final u6 targetSize;
    public final String memoryCacheKey;
    public final DisplayOptions options;
    public final RequestTarget listener;
    public final ReentrantLock lock;

    public p_2(String uri, ImageViewWrapper imageAware, u6 targetSize, String memoryCacheKey,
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
