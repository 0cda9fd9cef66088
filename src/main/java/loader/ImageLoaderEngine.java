package loader;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.locks.ReentrantLock;

import loader.LoaderConfig;

// Image loader engine: config b, pools c (network) and d (disk hit), daemon distributor f, g and h maps.
public final class ImageLoaderEngine implements ThreadFactory {
    public final LoaderConfig b;
    public Executor c;
    public Executor d;
    public final ExecutorService f = Executors.newCachedThreadPool(this);
    public final Map<Integer, String> g = Collections.synchronizedMap(new HashMap<Integer, String>());
    public final Map<String, ReentrantLock> h = new WeakHashMap<>();

    public ImageLoaderEngine(LoaderConfig config) {
        b = config;
        c = config.taskExecutor;
        d = config.cachedTaskExecutor;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    }
}
