/*
 * Copies a filled LoaderConfigBuilder into final fields and into the fields inherited from
 * CacheSource, taking the resources from the builder's application context.
 */
package loader;

import android.content.res.Resources;

import com.google.android.gms.internal.ads.q0_2;

import java.util.concurrent.Executor;

import cache.CacheSource;

// The finished loader configuration; pools are recreated with 3 threads, priority 4, FIFO queue.
public final class LoaderConfig extends CacheSource {
    public final Resources resources;
    public final DisplayOptions defaultOptions;
    public final q0_2 memoryCache, downloader;
    public final ImageDecoder decoder;
    public final Executor taskExecutor, cachedTaskExecutor;

    public LoaderConfig(LoaderConfigBuilder builder) {
        // Resources come from the application context, so this config does not keep an Activity
        // alive.
        resources = builder.context.getResources();
        defaultOptions = builder.defaultOptions;
        memoryCache = builder.memoryCache;
        downloader = builder.downloader;
        decoder = builder.decoder;
        taskExecutor = builder.taskExecutor;
        cachedTaskExecutor = builder.cachedTaskExecutor;
        // fileCache and the two external executor flags are declared in CacheSource, not here.
        fileCache = builder.diskCache;
        externalSourceExecutor = builder.customExecutor;
        externalCacheExecutor = builder.customCachedExecutor;
        // These three are fixed values, whatever the builder holds.
        threadCount = 3;
        keepAlive = 4;
        threadName = 1;
    }
}
