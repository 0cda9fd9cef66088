/*
 * Runnable base for queued loads that carries the key used to find the result on disk.
 */
package cache;

// A queued image load; cacheKey is its disk-cache key (the image URI).
public abstract class CacheRequest implements Runnable {
    public String cacheKey;
}
