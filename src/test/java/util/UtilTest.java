package util;

import static org.junit.Assert.*;

import auth.EmptyOptions;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class UtilTest {
    @Test
    public void pairAndFailure() {
        assertEquals("(1, a)", new Pair(1, "a").toString());
        assertEquals(33, new Pair(1, 2).hashCode());
        assertEquals(0, new Pair(null, null).hashCode());
        assertEquals(new Pair(1, null), new Pair(1, null));
        assertNotEquals(new Pair(1, "a"), new Pair(1, "b"));
        RuntimeException x = new RuntimeException("x");
        assertEquals("Failure(java.lang.RuntimeException: x)", new Failure(x).toString());
        assertEquals(new Failure(x), new Failure(x));
    }

    @Test
    public void versionLazyAndEmptyOptions() {
        assertEquals(67606, Version.CURRENT.code);
        assertEquals("1.8.22", Version.CURRENT.toString());
        assertEquals(0, Version.CURRENT.compareTo(new Version()));
        assertEquals(Version.CURRENT, new Version());
        AtomicInteger runs = new AtomicInteger();
        SynchronizedLazy lazy = new SynchronizedLazy(() -> { runs.incrementAndGet(); return "v"; });
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        lazy.getValue();
        assertEquals("v", lazy.getValue());
        assertEquals("v", lazy.toString());
        assertEquals(1, runs.get());
        assertEquals(-654971617, EmptyOptions.INSTANCE.hashCode());
        assertEquals(EmptyOptions.INSTANCE, new EmptyOptions());
    }
}
