/*
 * Names each thread "Google consent worker #n", using the owner's counter starting at 1. It
 * records the newest thread in the owner's workerRef, which ConsentExecutor.execute checks to run
 * work inline.
 */
package app.consent;

import java.lang.ref.WeakReference;
import java.util.concurrent.ThreadFactory;

public final class ConsentThreadFactory implements ThreadFactory {
    public final ConsentExecutor owner;

    public ConsentThreadFactory(ConsentExecutor consentExecutor) {
        owner = consentExecutor;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        final String threadName = "Google consent worker #" + owner.threadCounter.getAndIncrement();
        Thread thread = new Thread(runnable, threadName);
        owner.workerRef = new WeakReference<>(thread);
        return thread;
    }
}
