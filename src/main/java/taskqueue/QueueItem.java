/*
 * Registers the referent with a ReferenceQueue, which receives this item after collection.
 */
package taskqueue;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

// Weak reference to an active resource.
public class QueueItem extends WeakReference {
    public QueueItem(Object referent, ReferenceQueue queue) {
        super(referent, queue);
    }
}
