/*
 * Owns the ReferenceQueue that QueueItem instances use; process only clears an item.
 */
package taskqueue;

import java.lang.ref.ReferenceQueue;

// Cleans the weak references that were collected.
public class TaskQueueRunner {
    public final ReferenceQueue queue = new ReferenceQueue();

    public void process(QueueItem item) {
        item.clear();
    }
}
