/*
 * Plain settings holder: the disk cache, two flags for externally supplied executors, and thread
 * count, keep-alive and thread-name values for the pools.
 */
package cache;

// What the load dispatcher reads from the loader config: the disk cache and how to rebuild pools.
public class CacheSource {
    public FileDiskCache fileCache;
    public boolean externalSourceExecutor;
    public boolean externalCacheExecutor;
    public int threadCount;
    public int keepAlive;
    public int threadName;
}
