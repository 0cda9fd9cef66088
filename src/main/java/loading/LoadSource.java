/*
 * DisplayTask sets MEMORY_CACHE, then DISK_CACHE, then NETWORK, as each earlier tier misses.
 */
package loading;

// Where a loaded bitmap came from.
public enum LoadSource {
    NETWORK, DISK_CACHE, MEMORY_CACHE
}
