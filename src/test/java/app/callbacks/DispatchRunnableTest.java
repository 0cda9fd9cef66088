/*
 * Starts DispatchRunnable in mode 3 and checks that one interrupt ends it within five seconds.
 */
package app.callbacks;

import static org.junit.Assert.*;

import org.junit.Test;
import taskqueue.TaskQueueRunner;

public class DispatchRunnableTest {
    @Test // mode 3 drains the reference queue until its thread is interrupted
    public void queueDrainEndsOnInterrupt() throws InterruptedException {
        Thread drain = new Thread(new DispatchRunnable(new TaskQueueRunner(), 3));
        // As a daemon, a drain that never ends cannot keep the test JVM alive.
        drain.setDaemon(true);
        drain.start();
        drain.interrupt();
        drain.join(5000);
        assertFalse(drain.isAlive());
    }
}
