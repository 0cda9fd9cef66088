/*
 * Mutable settings read once by the LoaderConfig constructor; fields that are never set stay null
 * or false.
 */
package loader;

import android.content.Context;

import com.google.android.gms.internal.ads.q0_2;

import java.util.concurrent.Executor;

import cache.FileDiskCache;
import naming.NameGenerator;

// The loader settings; MultiTouch fills the missing ones with defaults.
public final class LoaderConfigBuilder {
    public final Context context;
    public Executor taskExecutor, cachedTaskExecutor;
    public boolean customExecutor, customCachedExecutor;
    public FileDiskCache diskCache;
    public NameGenerator nameGenerator;
    public q0_2 memoryCache, downloader;
    public ImageDecoder decoder;
    public DisplayOptions defaultOptions;

    public LoaderConfigBuilder(Context context) {
        // Stores the application context instead of the caller's, so a builder made from an
        // Activity does not hold on to that Activity.
        this.context = context.getApplicationContext();
    }
}
