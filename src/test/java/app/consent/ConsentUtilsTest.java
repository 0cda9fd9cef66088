/*
 * Unit-tests ConsentUtils helpers without Android. It covers precondition checks and their exact
 * messages, null-safe equality, index mapping, thread pool construction and completion unwrapping.
 * It also covers routing of coroutine exceptions to a context handler or the thread's uncaught
 * handler, and running a coroutine block against a job.
 */
package app.consent;

import static app.consent.ConsentUtils.*;
import static org.junit.Assert.*;

import coroutines.IncompleteState;
import coroutines.IncompleteStateBox;
import executors.DefaultExecutor;
import handlers.ContextExceptionHandler;
import intrinsics.Suspension;
import java.util.*;
import java.util.concurrent.*;
import jobs.ScopedJob;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import queues.TaskQueue;

public class ConsentUtilsTest {
    private static String msg(Class<? extends Throwable> type, ThrowingRunnable call) {
        return assertThrows(type, call).getMessage();
    }

    @Test
    public void preconditionsThrowWithTheirMessages() {
        // Edge cases that pass: an empty range in size 0, and index 4 as the last valid element of
        // size 5.
        checkPositionIndexes(0, 0, 0);
        checkElementIndex(4, 5);
        var ioobe = IndexOutOfBoundsException.class;
        // Start 2 with end 1 reports the order error before any bound error.
        assertEquals("end index (1) must not be less than start index (2)", msg(ioobe, () -> checkPositionIndexes(2, 1, 5)));
        assertEquals("start index (-1) must not be negative", msg(ioobe, () -> checkPositionIndexes(-1, 2, 5)));
        assertEquals("end index (6) must not be greater than size (5)", msg(ioobe, () -> checkPositionIndexes(0, 6, 5)));
        assertEquals("negative size: -1", msg(IllegalArgumentException.class, () -> checkElementIndex(0, -1)));
        assertEquals("index (5) must be less than size (5)", msg(ioobe, () -> checkElementIndex(5, 5)));
        assertEquals("index (-1) must not be negative", msg(ioobe, () -> checkElementIndex(-1, 5)));
        assertEquals("end index (7) must not be greater than size (5)", describePositionError(7, 5, "end index"));
        // With both index and size negative, the negative-index message is chosen.
        assertEquals("x (-1) must not be negative", describePositionError(-1, -1, "x"));
        assertEquals("Argument must not be null", msg(NullPointerException.class, () -> checkNotNull(null)));
        assertEquals("bad", msg(IllegalArgumentException.class, () -> checkArgument("bad", false)));
    }

    @Test
    public void helpersGiveTheirValues() {
        assertTrue(equalsSafe(null, null));
        assertFalse(equalsSafe(null, "a"));
        assertTrue(equalsSafe("a", new String("a")));
        // Indexes 0, 1 and 2 map to 1, 2 and 3, while 7 maps to 1.
        for (int i : new int[] {0, 1, 2, 7}) assertEquals(i == 7 ? 1 : i + 1, valueForIndex(i));
        // Queue type 2 gives a TaskQueue and 1 a LinkedBlockingQueue. Core and maximum both equal
        // the pool size 3.
        ThreadPoolExecutor pool = createThreadPool(3, 4, 2);
        assertEquals(List.of(3, 3), List.of(pool.getCorePoolSize(), pool.getMaximumPoolSize()));
        assertTrue(pool.getQueue() instanceof TaskQueue);
        assertTrue(createThreadPool(3, 4, 1).getQueue() instanceof LinkedBlockingQueue);
        IncompleteState s = new IncompleteState() {};
        IncompleteStateBox empty = new IncompleteStateBox(null);
        // A plain value passes through, a box holding a state unwraps to that state, and a box
        // with a null state is returned unchanged.
        assertEquals("x", unwrapCompletion("x"));
        assertSame(s, unwrapCompletion(new IncompleteStateBox(s)));
        assertSame(empty, unwrapCompletion(empty));
    }

    @Test
    public void coroutineExceptionGoesToHandlerElseUncaught() {
        RuntimeException e = new RuntimeException("e");
        IllegalStateException x = new IllegalStateException("x");
        List<Throwable> handled = new ArrayList<>(), uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler old = Thread.currentThread().getUncaughtExceptionHandler();
        // Collects uncaught errors; the finally block restores the old handler so later tests see
        // the original.
        Thread.currentThread().setUncaughtExceptionHandler((th, err) -> uncaught.add(err));
        try {
            ContextExceptionHandler ok = (c, err) -> handled.add(err), same = (c, err) -> { throw e; }, other = (c, err) -> { throw x; };
            // The handler is found under DefaultExecutor.key; any other key gives null.
            handleCoroutineException(key -> key == DefaultExecutor.key ? ok : null, e);
            assertEquals(List.of(e), handled);
            // With no handler, or one that rethrows the same exception, e reaches the uncaught
            // handler unchanged.
            handleCoroutineException(key -> null, e);
            handleCoroutineException(key -> same, e);
            // A handler throwing a different exception produces a wrapper with that exception as
            // cause and e suppressed.
            handleCoroutineException(key -> other, e);
            assertEquals(List.of(e, e), uncaught.subList(0, 2));
            Throwable wrapped = uncaught.get(2);
            assertEquals("Exception while trying to handle coroutine exception", wrapped.getMessage());
            assertSame(x, wrapped.getCause());
            assertArrayEquals(new Throwable[] {e}, wrapped.getSuppressed());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(old);
        }
    }

    @Test
    public void runCoroutineBlockCompletesSuspendsOrRethrows() throws Throwable {
        ScopedJob job = new ScopedJob(), waiting = new ScopedJob() {
            // Returning completingWaitingState makes even a normal block result come back as
            // COROUTINE_SUSPENDED.
            @Override public Object tryComplete(Object state) { return completingWaitingState; }
        };
        Object suspended = Suspension.COROUTINE_SUSPENDED;
        assertSame(suspended, runCoroutineBlock(job, job, (a, b) -> suspended));
        assertEquals("r", runCoroutineBlock(job, job, (a, b) -> "r"));
        assertSame(suspended, runCoroutineBlock(waiting, waiting, (a, b) -> "r"));
        IllegalStateException boom = new IllegalStateException("boom");
        // A throwing block is rethrown as the very same instance, not wrapped.
        assertSame(boom, assertThrows(IllegalStateException.class, () -> runCoroutineBlock(job, job, (a, b) -> { throw boom; })));
    }
}
