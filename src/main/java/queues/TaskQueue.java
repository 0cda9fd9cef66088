/*
 * Because offer and put add at the head, an executor using this queue runs the newest waiting task
 * first.
 */
package queues;

import java.util.concurrent.LinkedBlockingDeque;

/** LIFO queue: new tasks go to the head. */
public class TaskQueue extends LinkedBlockingDeque {
    @Override
    public boolean offer(Object task) {
        return offerFirst(task);
    }

    @Override
    public void put(Object task) throws InterruptedException {
        putFirst(task);
    }
}
