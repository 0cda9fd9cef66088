/*
 * Shared loader state: the configured executors, a cached pool whose threads come from newThread,
 * the memory-cache key each view currently expects, and locks keyed by uri.
 */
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

// Image loader engine: its configuration, pools for network loads and disk hits, a daemon task
// distributor, the cache key shown in each view and one lock per uri.
public final class ImageLoaderEngine implements ThreadFactory {
    public final LoaderConfig configuration;
    public Executor taskExecutor;
    public Executor cachedTaskExecutor;
    /**
     * With this class as the factory, every distributor thread is a daemon, so these threads never
     * keep the process alive.
     */
    public final ExecutorService taskDistributor = Executors.newCachedThreadPool(this);
    /**
     * Synchronized because tasks on several threads read and remove entries; DisplayTask compares
     * against it to ignore outdated results.
     */
    public final Map<Integer, String> cacheKeysForImageAwares = Collections.synchronizedMap(new HashMap<Integer, String>());
    /**
     * Keys are held weakly, so an entry disappears once nothing else strongly holds its uri
     * string.
     */
    public final Map<String, ReentrantLock> uriLocks = new WeakHashMap<>();

    public ImageLoaderEngine(LoaderConfig config) {
        configuration = config;
        taskExecutor = config.taskExecutor;
        cachedTaskExecutor = config.cachedTaskExecutor;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    }
}
