/*
 * Keeps the proxy to the bound measurement service and runs work only while that proxy is set.
 * resetService and handleServiceDisconnected both clear it, and after that runWithService skips
 * tasks silently. The other methods do nothing or return an empty record.
 */
package app.remoteconfig;

import android.content.ComponentName;

import base.EngineComponent;

import java.util.concurrent.atomic.AtomicReference;

// Client of the measurement service; service is null while unbound.
public class ScreenReporter extends EngineComponent {
    public RemoteServiceProxy service;

    public ScreenReporter(AppMeasurementEngine engine) {
        this.engine = engine;
    }

    public void resetService() {
        service = null;
    }

    public void reconnect() {
    }

    public void fetchData(AtomicReference result) {
    }

    public ConfigRecord createMetadata(boolean full) {
        return new ConfigRecord();
    }

    // Without a bound service the task is dropped.
    public void runWithService(Runnable task) {
        if (service != null) {
            // The task runs synchronously on the calling thread; nothing here moves it to the
            // worker.
            task.run();
        }
    }

    public void onServiceUsed() {
    }

    public static void handleServiceDisconnected(ScreenReporter reporter, ComponentName name) {
        // Static, so a connection callback can clear the given reporter's link; name is ignored.
        reporter.service = null;
    }
}
