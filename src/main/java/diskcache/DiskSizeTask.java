/*
 * Holds a directory, a concurrent map and an atomic total, so several threads can record sizes
 * without extra locking.
 */
package diskcache;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

// Sizes a cache directory: per-file last-modified times and the total size.
public class DiskSizeTask {
    public File directory;
    public final Map sizes = new ConcurrentHashMap();
    public final AtomicInteger totalSize = new AtomicInteger();

    public int sizeOf(File file) {
        // File.length() gives 0 for a missing file, and the long result is narrowed to int.
        return (int) file.length();
    }
}
