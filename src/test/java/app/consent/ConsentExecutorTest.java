/*
 * Checks that ConsentExecutor runs its first task on a worker named #1 and runs a task submitted
 * from that worker inline, before the submitter continues. Threads from ConsentThreadFactory are
 * numbered in order and recorded in the executor's workerRef.
 */
package app.consent;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class ConsentExecutorTest {
    @Test
    public void runsOnNamedWorkerAndInlineFromIt() throws Exception {
        ConsentExecutor ex = new ConsentExecutor();
        List<String> order = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        ex.execute(() -> {
            order.add(Thread.currentThread().getName());
            ex.execute(() -> order.add("inline"));
            order.add("after");
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // "inline" before "after" shows that the nested execute ran synchronously rather than
        // being queued.
        assertEquals(List.of("Google consent worker #1", "inline", "after"), order);
        Thread t = new ConsentThreadFactory(ex).newThread(() -> {});
        assertEquals("Google consent worker #2", t.getName());
        assertSame(t, ex.workerRef.get());
        // Stops the worker so it does not outlive the test.
        ex.executor.shutdownNow();
    }
}
